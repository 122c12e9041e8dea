/*
 * Search list item that carries only a search type.
 */
package app.search4

import app.model.shared.SearchType

data class Tab(val searchType: SearchType) : SearchListItem
