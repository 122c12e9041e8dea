/*
 * Wraps the view model's header-state load in a request flow and feeds each result to an
 * OverviewStateLoader, cancelling work on an older result once a newer one arrives.
 */
package app.messenger.overviewstate

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.collectHeaderState(
    viewModel: MessengerOverviewViewModel,
    headerStateFlow: Session,
) {
    requestFlow {
        viewModel.loadHeaderState()
    }.collectLatest(
        OverviewStateLoader(viewModel, headerStateFlow),
    )
}
