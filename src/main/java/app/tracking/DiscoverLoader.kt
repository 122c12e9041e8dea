package app.tracking

import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the discover categories and feeds every state into the UI state.
 */
fun DiscoverLoader(viewModel: CategoriesTabViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.discoverRepo
        .fetchDiscoverCategories(viewModel.appInstallDate)
        .collectLatest(UiStateMapper(viewModel))
}
