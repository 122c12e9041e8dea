package app.favorite

import app.lambda.SessionBadgeTransform
import com.branerix.mobile.feature.favorite.FavoriteViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class FavoriteLoader(private val viewModel: FavoriteViewModel) {
    /**
     * Suspends until cancelled. Nothing is delivered until both flows have emitted once, and a
     * newer pair cancels unfinished collection.
     */
    suspend fun invoke() {
        // Combines the session and badge flows and hands each result to the view model.
        combine(
            viewModel.sessionRepository.getAuthState(),
            viewModel.badgeRepository.userState,
            SessionBadgeTransform(),
        ).collectLatest(FavoriteStateCollector(viewModel))
    }
}
