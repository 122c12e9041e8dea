/*
 * Requests the PIN again through the repository's pinApi and hands each emitted state to
 * PinStateUpdater, which is bound to this view model. Handling of a superseded emission is
 * dropped.
 */
package app.profile.pin

import app.analytics.PinFetchCollector
import app.analytics.PinViewModel2
import com.branerix.mobile.feature.profile.pin.PinViewModel
import com.branerix.mobile.model.state.requestFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class PinReloadAndObserve(private val viewModel: PinViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        requestFlow((this.viewModel.pinRepository as PinViewModel2).pinApi, PinFetchCollector(2, null)).collectLatest(PinStateUpdater(this.viewModel, null))
    }
}
