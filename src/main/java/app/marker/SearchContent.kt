/*
 * ListingState of a status, item keys and optional result info; withoutExcludedItems returns a
 * Results copy.
 */
package app.marker

import app.search5.ItemKey
import app.search5.Loading

internal data class SearchContent(
    val status: SearchStatus,
    val items: List<ItemKey>,
    val resultInfo: SearchResultInfo?,
) : ListingState {

    fun withoutExcludedItems(): SearchContent {
        // Items of type Loading are dropped, so [a, Loading, b] becomes [a, b].
        var includeItemsOnly = items.filter { it !is Loading  }
        return copy(status = SearchStatus.Results, items = includeItemsOnly)
    }

    override fun toString(): String = "Content(status=$status, items=$items, resultInfo=$resultInfo)"
}
