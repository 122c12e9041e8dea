/*
 * Search state like Initialized, but it holds suggestions in a mutable ArrayList.
 */
package app.search4

import app.model.shared.SearchType

data class Loading(
    override val query: String?,
    override val searchType: SearchType,
    override val suggestions: ArrayList<SearchListItem>
) : DomainError, SearchUiState
