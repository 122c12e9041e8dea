/*
 * Error view state holding ErrorData. LoadSessionCoroutine sets it when the search-task request
 * fails.
 */
package app.searchtasks

import com.branerix.mobile.model.domain.ErrorData

internal data class Failure(
    val errorData: ErrorData,
) : UiState()
