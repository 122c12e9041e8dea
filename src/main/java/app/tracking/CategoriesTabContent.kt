/*
 * Turns the categories view model into screen content: CategoriesScreen collects the UI state and
 * the favourites flow, then either registers an error effect or hands the data to
 * CategoriesContent. CategoriesContent packs state, both action callbacks, the login flag,
 * favourites and the last-viewed callback into one ContentParamClosure for contentContainer to
 * render.
 */
package app.tracking

import androidx.compose.runtime.Composable
import app.chrono.ui.collectStateOfFlow
import app.content.ContentParamClosure
import app.effects.updateComposeEffect
import app.states.LoadVisitorCategoriesUseCase
import app.ui.contentContainer
import com.branerix.mobile.feature.explore.categories.CategoriesTabUiAction
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.model.api.response.DiscoverModule
import com.branerix.mobile.model.api.shared.Watch

val defaultModules: List<DiscoverModule> = listOf(
    DiscoverModule.TopModels,
    DiscoverModule.TopBrands,
    DiscoverModule.LastViewed,
    DiscoverModule.VisitorCategories,
)

@Composable
fun CategoriesContent(
    state: CategoryNode,
    isLoggedIn: Boolean,
    favourites: Set<Watch>,
    onNavAction: (NavDestination) -> Unit,
    onUiAction: (CategoriesTabUiAction) -> Unit,
    onLastViewedFavourite: (Watch) -> Unit,
) {
    val contentParam1Closure = ContentParamClosure(
        state,
        onUiAction,
        onNavAction,
        isLoggedIn,
        favourites,
        onLastViewedFavourite,
    )
    contentContainer(
        contentParamsClosure = contentParam1Closure,
    )
}

@Composable
fun CategoriesScreen(
    viewModel: CategoriesTabViewModel,
    onNavAction: (NavDestination) -> Unit,
    onLastViewedFavouriteClick: (Watch) -> Unit,
) {
    val uiState = viewModel.uiState.collectStateOfFlow()
    val favoritesState = viewModel.favoritesState.collectStateOfFlow()
    // Reading the value into a local lets the when below smart-cast it; the favourites value is
    // read later, only inside the content branch.
    val state = uiState.value

    // RootScope is matched by equality, not by type, so only that exact value shares the content
    // branch with Success.
    when (state) {
        is Error -> {
            // An error draws no content here; the effect is built from the error state, a fixed
            // number and the view model.
            val lambda = LoadVisitorCategoriesUseCase(state, 22, viewModel)
            updateComposeEffect(
                contentParamsClosure = lambda,
            )
        }

        is Success, RootScope -> {
            CategoriesContent(
                state = state,
                isLoggedIn = viewModel.isUserLoggedIn,
                favourites = favoritesState.value,
                onNavAction = onNavAction,
                onUiAction = viewModel::onUiAction,
                onLastViewedFavourite = onLastViewedFavouriteClick,
            )
        }
    }
}
