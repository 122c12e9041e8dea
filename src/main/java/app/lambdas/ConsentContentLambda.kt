/*
 * Adapts a lazy-list item slot into a three-argument function that renders one
 * WatchScreens.WatchListItem for the stored payload and handler. The scope, composer and change
 * flags arrive untyped and are cast before use, and the stored itemId becomes the displayed
 * position.
 */
package app.lambdas

import p0.g
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.screens.WatchScreens
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.util.ViewActionHandler
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ConsentContentLambda : Function3<Any?, Any?, Any?, Any?> {

    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val itemId: Int
    @JvmField val handler: Any?

    constructor(itemId: Int, kind: Int, payload: Any?, handler: Function1<*, *>?) {
        this.kind = kind; this.payload = payload; this.itemId = itemId; this.handler = handler
    }

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifierCompanion = Modifier
        when (kind) {
            else -> {
                receiver as LazyItemScope
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // With changed 16, 16 and 0x51 is 16, so the call skips when the composer allows
                // it; with changed 17 the result is 17 and the item recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // items are shown with a 1-based position
                    val position = itemId + 1
                    // The casts throw ClassCastException if payload is not a Model or handler is
                    // not a ViewActionHandler, and the lambda is invoked directly with changed 0.
                    val content: @Composable () -> Unit = { WatchScreens.WatchListItem(payload as Model, position, handler as ViewActionHandler) }
                    (content as (Composer?, Int) -> Unit)(composer, 0)
                }
            }
        }
        return Unit
    }
}
