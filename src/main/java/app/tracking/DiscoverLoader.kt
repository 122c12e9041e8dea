package app.tracking

import app.analytics.DiscoverViewModel
import app.di.DiscoverRepository
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the discover categories and feeds every state into the UI state.
 */
fun DiscoverLoader(viewModel: CategoriesTabViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.discoverRepo
        .fetchDiscoverCategories(viewModel.getAppInstallDate())
        .collectLatest(UiStateMapper(viewModel))
}

/** The discover categories of the app's repository, which the explore view model injects. */
private fun DiscoverRepository.fetchDiscoverCategories(appInstallDate: Long) =
    (this as DiscoverViewModel).fetchDiscoverCategories(appInstallDate)
