/*
 * Search state with the query, search type and a read-only suggestion list.
 */
package app.search4

import app.model.shared.SearchType

data class Initialized(
    override val query: String?,
    override val searchType: SearchType,
    override val suggestions: List<SearchListItem>
) : DomainError, SearchUiState
