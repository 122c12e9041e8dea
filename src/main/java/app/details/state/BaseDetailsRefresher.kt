/*
 * Hides the base details screen in the shared screen visibility store, then asks that same store
 * to emit a refresh, in this order.
 */
package app.details.state

import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import kotlinx.coroutines.CoroutineScope

class BaseDetailsRefresher(
    private val viewModel: BaseDetailsViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        (viewModel.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.BaseDetails, false)
        (viewModel.calvoNorComponent as ScreenVisibilityStore).emitRefresh()
    }
}
