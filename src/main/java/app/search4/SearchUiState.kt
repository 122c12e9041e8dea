package app.search4

import app.model.shared.SearchType

/**
 * The state of a running or finished search: the text searched for and its category.
 */
interface SearchUiState {
    val query: String?
    val searchType: SearchType
}
