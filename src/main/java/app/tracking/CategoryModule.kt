/*
 * Draws one row of the categories list. It builds the item content from CategoriesLazyItem with
 * the whole module list, the screen state and the callbacks, then invokes that content with this
 * row's index. Every flag and callback passes through unchanged.
 */
package app.tracking

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.shared.Watch

/** One item of the categories list: the module at [index] of [modules]. */
@Composable
fun LazyItemScope.CategoryModule(
    modules: List<DiscoverModule>,
    index: Int,
    isFirstLoad: Boolean,
    state: CategoryNode,
    onUiAction: (CategoriesTabUiAction) -> Unit,
    onNavAction: (NavDestination) -> Unit,
    isExpanded: Boolean,
    favorites: Set<Watch>,
    onLastViewedFavouriteClick: (Watch) -> Unit,
) {
    val itemContent = CategoriesLazyItem(
        modules,
        isFirstLoad,
        state,
        onUiAction,
        onNavAction,
        isExpanded,
        favorites,
        onLastViewedFavouriteClick,
    )
    itemContent(index)
}
