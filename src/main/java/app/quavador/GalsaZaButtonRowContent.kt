/*
 * Draws a row of action buttons as a composable lambda that receives a RowScope, a Composer and
 * change flags as untyped arguments. It casts them and decides from the flags whether the whole
 * group may be skipped. Otherwise it emits one WatchActionButton per list entry, and all of them
 * share onUserAction.
 */
package app.quavador

import p0.g
import app.ui.functions.TripleFunction
import androidx.compose.foundation.layout.RowScope
import com.branerix.mobile.model.api.response.ObdaLia
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class GalsaZaButtonRowContent(
    private val buttons: List<*>,
    private val onUserAction: ObdaLiaScreenLambda
) : TripleFunction {
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as RowScope
        val composer = o1 as Composer
        val changed = (o2 as Number).toInt()
        var dirty = changed
        // If the scope's flag bits (0xe) are all zero, dirty gains 4 or 2 depending on
        // composer.g(scope), so changed = 0 becomes 4 or 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if (composer.g(scope)) 4 else 2)
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            for (button in buttons as List<ObdaLia.ActionButton>) {
                val modifier = scope.a(Modifier, 0.5f, true)
                    .t(androidx.compose.foundation.layout.d_2.b)
                WatchActionButton(
                    modifier,
                    button,
                    onUserAction,
                    composer,
                    64
                )
            }
        }
        return Unit
    }
}
