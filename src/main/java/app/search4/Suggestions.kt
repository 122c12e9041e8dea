/*
 * Holds a non-null query together with its search type as one value.
 */
package app.search4

import app.model.shared.SearchType

data class Suggestions(
    val query: String,
    val searchType: SearchType
) : Certificate2
