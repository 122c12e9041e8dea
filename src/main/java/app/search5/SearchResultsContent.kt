/*
 * Stores the arguments of SearchResultsComposable and forwards them unchanged when invoked inside
 * a composition, so the results call can be built as a value and rendered later.
 */
package app.search5

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.ui.callbacks.ClickCallback

class SearchResultsContent(
    val query: String,
    val watches: List<String>,
    val favorites: Set<String>,
    val isAggregated: Boolean,
    val contentPadding: PaddingValues,
    val onDidYouMeanClick: ClickCallback,
    val onSaveSearchClick: () -> Unit,
    val onItemClick: (String) -> Unit,
    val onFavoriteClick: (String) -> Unit,
    val onSwipe: () -> Unit
) {

    /**
     * Each call passes the values the instance was built with, so new results need a new instance.
     * Any parameter added to SearchResultsComposable must be added to both the constructor and
     * this call.
     */
    @Composable
    operator fun invoke() {

        SearchResultsComposable(
            query = query,
            watches = watches,
            favorites = favorites,
            isAggregated = isAggregated,
            contentPadding = contentPadding,
            onDidYouMeanClick = onDidYouMeanClick,
            onSaveSearchClick = onSaveSearchClick,
            onItemClick = onItemClick,
            onFavoriteClick = onFavoriteClick,
            onSwipe = onSwipe
        )
    }
}
