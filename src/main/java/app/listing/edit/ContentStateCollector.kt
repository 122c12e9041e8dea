package app.listing.edit

import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import com.branerix.mobile.model.state.RequestState

/**
 * Receives each request state from the delivery fetch and mirrors its loading phase into screen
 * visibility.
 */
class ContentStateCollector(private val viewModel: CalvoNorViewModel) : suspend (Any?) -> Any? {

    override suspend fun invoke(value: Any?): Any? {
        // Marks ScopeOfDelivery visible only during LoadingState; any other state, null included,
        // hides it.
        (viewModel.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.ScopeOfDelivery, value is RequestState.LoadingState)
        return Unit
    }
}
