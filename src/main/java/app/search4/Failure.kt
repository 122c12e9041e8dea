/*
 * Search UI state for a failed search, keeping the query, search type and error details.
 */
package app.search4

import app.model.shared.SearchType
import com.branerix.mobile.model.domain.ErrorData

data class Failure(
    override val query: String?,
    override val searchType: SearchType,
    val errorData: ErrorData
) : SearchUiState
