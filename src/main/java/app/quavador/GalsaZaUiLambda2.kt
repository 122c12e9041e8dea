package app.quavador

import androidx.compose.runtime.Composable
import app.galsaza.header.ObdaLiaHeader
import com.branerix.mobile.model.api.response.ObdaLia

class GalsaZaUiLambda2(
    private val details: ObdaLia,
    private val onUserAction: (Any?) -> Unit,
    private val changedFlags: Int,
    private val switchId: Int
) : (p0.o_2, Int) -> Unit {
    override fun invoke(composer: p0.o_2, changed: Int) {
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
                (restart as (p0.o_2?, Int) -> Unit)(composer, p0.p_2.Y(changedFlags or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    ObdaLiaHeader(
                        details,
                        onUserAction
                    )
                }
                (restart as (p0.o_2?, Int) -> Unit)(composer, p0.p_2.Y(changedFlags or 1))
            }
        }
    }
}
