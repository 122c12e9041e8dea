/*
 * Wraps the arguments of SuggestionsContent in a composable function object, so a caller can pass
 * the whole suggestions content around as a slot and render it later just by invoking it.
 */
package app.search

import androidx.compose.runtime.Composable
import app.ui.ContentSlot

internal class SearchContentLambda(
    private val state: CustomWatchUiState,
    private val searchQuery: String,
    private val customWatchConfig: ProductSearchCustomWatchConfig,
    private val onSearchTextChanged: (String) -> Unit,
    private val onItemSelected: (String) -> Unit,
    private val onShowMoreSuggestionsClick: () -> Unit,
    private val onResetFiltersClicked: () -> Unit,
    private val onCaseMaterialFilterClicked: () -> Unit,
    private val onDialColorFilterClicked: () -> Unit,
    private val onCaseDiameterFilterClicked: () -> Unit,
    private val sortState: ContentSlot
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each call forwards every stored value unchanged; the slot held as sortState goes in as
        // the emptyState parameter, and searchQuery goes in as query.
        SuggestionsContent(
            state = state,
            query = searchQuery,
            customWatchConfig = customWatchConfig,
            onSearchTextChanged = onSearchTextChanged,
            onItemSelected = onItemSelected,
            onShowMoreSuggestionsClick = onShowMoreSuggestionsClick,
            onResetFiltersClicked = onResetFiltersClicked,
            onCaseMaterialFilterClicked = onCaseMaterialFilterClicked,
            onDialColorFilterClicked = onDialColorFilterClicked,
            onCaseDiameterFilterClicked = onCaseDiameterFilterClicked,
            emptyState = sortState
        )
    }
}
