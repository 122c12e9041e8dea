package search

import app.model.shared.SearchType
import com.branerix.mobile.model.domain.ErrorData

/** What the search overlay shows: nothing, the suggestion list, or a search with its rows. */
interface UICapabilityState {

    data object Idle : UICapabilityState

    data class Suggestions(val suggestions: List<Any>) : UICapabilityState

    /** A search for [searchText] in [category]. */
    sealed interface Search : UICapabilityState {
        val searchText: String
        val category: SearchType
    }

    /** A search state that shows rows. */
    interface ResultList {
        val items: List<Any>
    }

    data class SearchLoading(
        override val searchText: String,
        override val category: SearchType,
        override val items: List<Any>,
    ) : Search, ResultList

    data class SearchFailed(
        override val searchText: String,
        override val category: SearchType,
        val error: ErrorData,
    ) : Search

    data class SearchResults(
        override val searchText: String,
        override val category: SearchType,
        override val items: List<Any>,
    ) : Search, ResultList

    /** A placeholder row while the search loads. */
    data object SearchLoadingItem

    /** The row shown when the search found nothing. */
    data object NoSearchResultsItem

    /** One found item. */
    data class SearchResultItem(val item: Any?)
}
