/*
 * View state that wraps the ErrorData shown when fetching the description fails.
 */
package app.descriptionedit

import com.branerix.mobile.model.domain.ErrorData

internal data class ErrorState(
    val errorData: ErrorData
) : ViewStateContent {
    override fun toString(): String = "Error(errorData=$errorData)"
}
