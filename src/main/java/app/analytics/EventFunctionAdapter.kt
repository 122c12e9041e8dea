package app.analytics

import app.model.shared.ConsentTypeDto
import app.ui.components4.DealerState
import app.ui.components4.DealerStateAction
import kotlinx.coroutines.launch

/**
 * A function reference whose target, held in c, depends on kind: 0 dispatches consent, and any
 * other value handles a pull release.
 */
class EventFunctionAdapter(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    // kind selects which bound reference this adapter stands for
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // For kind 0, p1 must be a List of ConsentTypeDto; p2 is ignored and Unit is returned.
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<ConsentTypeDto>
            (this.c as AnalyticsTracker).updateConsent(list)
            Unit
        }

        else -> {
            val context = (p1 as Number).toFloat()
            val receiver = this.c as DealerState
            var consumed = 0.0f
            // While a refresh is running, nothing is consumed and the pull state stays as it is.
            if (!receiver.isRefreshing()) {
                // The refresh fires only past the threshold, but the settle animation always
                // starts.
                if (receiver.adjustedDistance() > receiver.threshold()) {
                    receiver.onRefreshState.value.invoke()
                }
                val action = DealerStateAction(receiver, 0.0f, null)
                receiver.scope.launch(block = action)
                val distance = receiver.distancePulled
                // Nothing is consumed when nothing was pulled or the velocity points upwards
                consumed = if (distance.value == 0.0f || context < 0.0f) 0.0f else context
                // The distance is reset only after the check above has read it.
                distance.value = 0.0f
            }
            consumed
        }
    }
}
