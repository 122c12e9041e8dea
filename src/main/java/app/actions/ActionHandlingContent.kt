package app.actions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search3.ResultsSection
import app.search4.PopularSearch
import app.search4.RecentSearch
import com.branerix.mobile.model.api.response.Suggestion
import search.LastSearches
import search.SearchAction
import search.UICapabilityState

/**
 * The search field's overlay over the screen: nothing while the field is idle, else its search
 * rows or its home. A tapped row comes back to the field's logic as its action: a suggestion, a
 * recent or a popular search searches it, the recent header clears the history.
 */
@Composable
fun ActionHandlingContent(state: UICapabilityState, onAction: (SearchAction) -> Any?) {
    if (state is UICapabilityState.Idle) return
    Surface(Modifier.fillMaxSize()) {
        ResultsSection(state) { clicked ->
            when (clicked) {
                is Suggestion -> onAction(SearchAction.SuggestionClick.Result(clicked))
                is RecentSearch -> onAction(SearchAction.SuggestionClick.Recent(clicked.item))
                is PopularSearch -> onAction(SearchAction.SuggestionClick.Popular(clicked.item))
                LastSearches -> onAction(SearchAction.ClearHistory)
                is SearchAction -> onAction(clicked)
            }
        }(PaddingValues())
    }
}
