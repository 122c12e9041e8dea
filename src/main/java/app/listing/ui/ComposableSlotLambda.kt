/*
 * Wraps one of four composable calls in a Function2<Composer, Int, Unit>, choosing the target by
 * kind and recovering typed arguments from the untyped value and callback fields. Every branch
 * forwards changedBits and the composer unchanged. Every branch also passes changedFlags with bit
 * 0 set through updateChangedFlags.
 */
package app.listing.ui

import app.clock.ReserveNotificationComposables
import app.clock.ReserveNotificationViewModel
import app.prefs.UiCallback
import app.store.ComposeUtils
import app.ui.components4.DealerState
import app.ui.components4.DealerStateContent
import app.quavador.ObdaLiaActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposableSlotLambda(
    val changedBits: Long,
    val value: Any?,
    val callback: Any?,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Stores modifier in value and state in callback with kind 3, so invoke reaches the else
     * branch; for example, state S and modifier M end up as Content(S, changedBits, M, ...).
     */
    constructor(state: DealerState, changedBits: Long, modifier: Modifier, changedFlags: Int) :
        this(changedBits, modifier, state, changedFlags, 3)

    override fun invoke(composer: Composer, i: Int) {
        // The types that value and callback must hold depend on kind, and a mismatch throws
        // ClassCastException only when invoke runs, not at construction.
        when (kind) {
            0 -> {
                val content = callback as x0.a_2
                val modifier = value as Modifier?
                android.support.v4.media.session.a_2.c(changedBits, modifier, content, composer, updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                val dealerName = value as String
                val onClose = callback as UiCallback
                ComposeUtils.DealerHeader(changedBits, dealerName, onClose, composer, updateChangedFlags(changedFlags or 1))
            }
            2 -> {
                val onUserAction = value as ObdaLiaActionHandler
                ReserveNotificationComposables.ReserveNotificationScreen(
                    changedBits, onUserAction, callback as ReserveNotificationViewModel?, composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                val state = callback as DealerState
                val modifier = value as Modifier
                DealerStateContent.Content(state, changedBits, modifier, composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
