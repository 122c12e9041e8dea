/*
 * Scrolls the search element into view only while its state is both active and visible.
 */
package app.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.relocation.BringIntoViewRequester
import searchstate.SearchState

@OptIn(ExperimentalFoundationApi::class)
internal suspend fun SearchStateEffect(searchState: SearchState, bringIntoViewRequester: BringIntoViewRequester) {
	if (searchState.isActive.value && searchState.isVisible.value) {
		// Passing null asks for the element's whole bounds to be made visible.
		bringIntoViewRequester.bringIntoView(null)
	}
}
