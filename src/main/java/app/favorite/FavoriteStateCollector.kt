package app.favorite

import com.branerix.mobile.feature.favorite.FavoriteViewModel
import com.branerix.mobile.model.api.shared.Badges
import com.branerix.mobile.model.api.shared.Session

/**
 * On each new session and badge pair, builds the tab state again for the tab shown, so that the
 * tabs follow the login and the saved-search badge follows the counters.
 */
class FavoriteStateCollector(
    private val viewModel: FavoriteViewModel,
) : suspend (Pair<Session?, Badges>) -> Unit {
    override suspend fun invoke(state: Pair<Session?, Badges>) {
        viewModel.onTabChanged(viewModel.tabState.value.currentTab)
    }
}
