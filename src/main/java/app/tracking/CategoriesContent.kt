package app.tracking

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Builds and populates the categories content list using LazyListScope.
 */
fun LazyListScope.CategoriesContent(
        modules: List<ModuleContainer>,
        isFirstLoad: Boolean,
        state: CategoryNode,
        onUiAction: (UiContentAction) -> Unit,
        onNavAction: (NavigationAction) -> Unit,
        isExpanded: Boolean,
        favorites: Set<String>,
        onLastViewedFavouriteClick: (String) -> Unit
) {
    // With no keys, items are identified by position. Content type is each module's model, so
    // Compose only reuses compositions between modules of the same model.
    items(
        count = modules.size,
        key = null,
        contentType = { i -> modules[i].model }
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
