/*
 * Re-runs one of three message composables, chosen by kind, with a captured scope, message text
 * and placement. It uses the composer it is invoked with, and the captured flags are passed on
 * with bit 0 set.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.messenger.AttachmentPlacement
import app.ui.compose5.SupportMessage
import app.ui.helpers.StatusMessage
import app.ui.sidesheet.MessageTitle
import c0.A_2

class MessageContentLambda(val scope: A_2, val message: String?, val placement: AttachmentPlacement, val changed: Int, val kind: Int): Function2<Composer, Int, Unit> {
    /**
     * The second argument is ignored, and the flags always come from the captured changed field.
     */
    override fun invoke(composer: Composer, i: Int) {
        val scope = this.scope
        val message = this.message
        val placement = this.placement
        val changed = this.changed
        when (kind) {
            // Each branch wraps its call in a composable lambda and casts it to (Composer?, Int)
            // -> Unit so that this plain invoke can run it with the given composer.
            0 -> {
                val restart: @Composable () -> Unit = {
                    MessageTitle(scope, message, placement)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    StatusMessage(scope, message, placement)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Any kind other than 0 and 1 lands here, and message is force-unwrapped, so a
                // null message throws NullPointerException in this branch only.
                val restart: @Composable () -> Unit = {
                    SupportMessage(
                            scope, message!!, placement)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
