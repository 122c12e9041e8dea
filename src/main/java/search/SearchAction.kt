package search

import app.model.shared.SearchType
import com.branerix.mobile.model.api.response.Suggestion
import com.branerix.mobile.model.domain.PopularSearchEntry
import com.branerix.mobile.model.domain.SearchHistoryEntry

/** What the search field and its suggestion list ask the search view model to do. */
sealed interface SearchAction {

    /** The field gained focus, empty or with a text to search at once. */
    sealed interface Open : SearchAction {
        data class WithQuery(val text: String, val searchType: SearchType) : Open

        data object Empty : Open
    }

    data object Dismiss : SearchAction

    /** A row of the suggestion list was tapped. */
    sealed interface SuggestionClick : SearchAction {
        data class Result(val suggestion: Suggestion) : SuggestionClick

        data class Popular(val popularSearch: PopularSearchEntry) : SuggestionClick

        data class Recent(val entry: SearchHistoryEntry) : SuggestionClick

        data class SearchTypeSelected(val searchType: SearchType) : SuggestionClick
    }

    data class TextChanged(val text: String) : SearchAction

    data object Submit : SearchAction

    data object Reset : SearchAction

    data object ClearHistory : SearchAction

    data object Retry : SearchAction
}
