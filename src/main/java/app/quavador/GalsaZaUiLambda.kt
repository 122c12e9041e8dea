/*
 * Runs one of three section composables, chosen by switchId: WatchActionSection for 0,
 * WatchDescription for 1 and WatchSpecifications for any other value. Each gets the same modifier,
 * details and onUserAction. Every branch passes the captured changedFlags, not the changed
 * argument of invoke.
 */
package app.quavador

import androidx.compose.runtime.Composable
import app.galsaza.sections.WatchDescription
import app.galsaza.sections.WatchSpecifications
import com.branerix.mobile.model.api.response.ObdaLia
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class GalsaZaUiLambda(
    private val modifier: Modifier,
    private val details: ObdaLia,
    private val onUserAction: ObdaLiaScreenLambda,
    private val changedFlags: Int,
    private val switchId: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (switchId) {
            0 -> {
                // The section call is wrapped as a @Composable lambda and cast to its lowered
                // (Composer?, Int) -> Unit form so it can be called with the composer directly.
                // changedFlags or 1 sets the lowest bit first, turning 0x30 into 0x31, before
                // updateChangedFlags.
                val restart: @Composable () -> Unit = {
                    WatchActionSection(
                        modifier,
                        details,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    WatchDescription(
                        modifier,
                        details,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    WatchSpecifications(
                        modifier,
                        details,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
