package app.tracking

import androidx.compose.foundation.lazy.LazyListScope
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.shared.Watch

/**
 * Builds and populates the categories content list using LazyListScope.
 */
fun LazyListScope.CategoriesContent(
        modules: List<DiscoverModule>,
        isFirstLoad: Boolean,
        state: CategoryNode,
        onUiAction: (CategoriesTabUiAction) -> Unit,
        onNavAction: (NavDestination) -> Unit,
        isExpanded: Boolean,
        favorites: Set<Watch>,
        onLastViewedFavouriteClick: (Watch) -> Unit
) {
    // With no keys, items are identified by position. Content type is each module, so Compose only
    // reuses compositions between items of the same module.
    items(
        count = modules.size,
        key = null,
        contentType = { i -> modules[i] }
    ) { i ->
        CategoryModule(
            modules = modules,
            index = i,
            isFirstLoad = isFirstLoad,
            state = state,
            onUiAction = onUiAction,
            onNavAction = onNavAction,
            isExpanded = isExpanded,
            favorites = favorites,
            onLastViewedFavouriteClick = onLastViewedFavouriteClick
        )
    }
}
