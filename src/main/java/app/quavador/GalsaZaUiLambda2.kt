/*
 * Runs WatchActionButtons when switchId is 0 and ObdaLiaHeader for any other value, passing
 * details and onUserAction in both cases. As in GalsaZaUiLambda, each call goes through a
 * @Composable lambda cast to its lowered form. It receives updateChangedFlags of the captured
 * changedFlags with the lowest bit set.
 */
package app.quavador

import androidx.compose.runtime.Composable
import app.galsaza.header.ObdaLiaHeader
import com.branerix.mobile.model.api.response.ObdaLia
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class GalsaZaUiLambda2(
    private val details: ObdaLia,
    private val onUserAction: (Any?) -> Unit,
    private val changedFlags: Int,
    private val switchId: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed argument of invoke is not read, and only the flags captured at construction
     * reach the call.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            // The cast throws ClassCastException unless the callback is a
            // ObdaLiaScreenLambda. The header branch accepts any one-argument callback.
            0 -> {
                val restart: @Composable () -> Unit = {
                    WatchActionButtons(
                        details,
                        onUserAction as ObdaLiaScreenLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    ObdaLiaHeader(
                        details,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
