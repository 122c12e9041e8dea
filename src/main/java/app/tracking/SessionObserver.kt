package app.tracking

import app.analytics.SessionViewModel
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes session changes and reloads the categories.
 */
fun SessionObserver(viewModel: CategoriesTabViewModel): suspend CoroutineScope.() -> Unit = {
    (viewModel.sessionRepository as SessionViewModel).getSessionFlow().collectLatest {
        // collectLatest cancels an unfinished reload when a new session value arrives. This
        // requires sessionRepository to be a SessionViewModel.
        viewModel.reload()
    }
}
