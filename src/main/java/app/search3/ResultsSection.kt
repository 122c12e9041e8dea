/*
 * Builds the content slot for a padded search screen from a UICapabilityState. Search states go to
 * renderSearchResults and suggestion states go to renderSuggestions, and both get the slot's
 * padding as their modifier.
 */
package app.search3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import results.renderSearchResults
import search.UICapabilityState
import suggestions.renderSuggestions

/**
 * Only a ResultList state passes its items, and only a SearchFailed state passes its error, so
 * each of these arguments stays null for every other Search state.
 */
fun ResultsSection(
    state: UICapabilityState,
    onClick: (Any) -> Unit
): @Composable (PaddingValues) -> Unit = { contentPadding ->
    when (state) {
        is UICapabilityState.Search -> renderSearchResults(
            searchText = state.searchText,
            category = state.category,
            data = (state as? UICapabilityState.ResultList)?.items,
            error = (state as? UICapabilityState.SearchFailed)?.error,
            onClick = onClick,
            modifier = Modifier.padding(contentPadding)
        )

        is UICapabilityState.Suggestions -> renderSuggestions(state.suggestions, onClick, Modifier.padding(contentPadding))
    }
}
