package app.content

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.tracking.CategoriesContent
import app.tracking.CategoryNode
import app.tracking.NavDestination
import app.tracking.RootScope
import app.tracking.defaultModules
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.model.api.shared.Watch

/**
 * The explore tab's module list for [state]: while it loads (RootScope) the default modules with
 * their placeholders, once loaded the modules of the loaded state.
 */
fun ContentParamClosure(
    state: CategoryNode,
    onUiAction: (CategoriesTabUiAction) -> Unit,
    onNavAction: (NavDestination) -> Unit,
    isLoggedIn: Boolean,
    favourites: Set<Watch>,
    onLastViewedFavourite: (Watch) -> Unit,
): @Composable () -> Unit = {
    val modules = state.asLeaf()?.modules ?: defaultModules
    LazyColumn {
        CategoriesContent(
            modules,
            state == RootScope,
            state,
            onUiAction,
            onNavAction,
            isLoggedIn,
            favourites,
            onLastViewedFavourite,
        )
    }
}
