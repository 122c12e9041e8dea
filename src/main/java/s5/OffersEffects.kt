package s5

import com.branerix.mobile.model.domain.TrackingScreen
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tracking.trackScreen

/** Reports the seller's offers screen each time it shows its offers. */
class b_2(private val viewModel: j_2, private val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.trackingRepository.trackScreen(TrackingScreen.CURRENT_ADS)
        return Unit
    }
}

/** Reports the seller's offers screen each time it shows the empty state. */
class c_2(private val viewModel: j_2, private val completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        viewModel.trackingRepository.trackScreen(TrackingScreen.CURRENT_ADS_EMPTY_STATE)
        return Unit
    }
}
