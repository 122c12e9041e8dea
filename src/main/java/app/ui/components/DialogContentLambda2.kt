/*
 * Holds the arguments for one of two composables and re-invokes it with the given Composer. The
 * constructor used decides which: the pin constructor sets mode 0 and runs PinDots, while the
 * modifier-first constructor sets mode 1 and runs CertifiedStatusUi. The same text, enabled flag
 * and modifier feed either call; only the argument order differs.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.camera.capture.PinDots
import app.obdalia.CertifiedStatusUi

/**
 * Restart callback that re-runs either the PIN dots or the certified status row with the captured arguments.
 */
class DialogContentLambda2 private constructor(
    val mode: Int,
    val modifier: Modifier,
    val text: String,
    val enabled: Boolean,
    val changed: Int
) : (Composer, Int) -> Unit {

    /**
     * Sets mode 1, so invoke renders CertifiedStatusUi with title as its text.
     */
    constructor(modifier: Modifier, title: String, enabled: Boolean, changed: Int) :
        this(1, modifier, title, enabled, changed)

    /**
     * Sets mode 0, so invoke renders PinDots with pin as its text.
     */
    constructor(pin: String, enabled: Boolean, modifier: Modifier, changed: Int) :
        this(0, modifier, pin, enabled, changed)

    override fun invoke(composer: Composer, unused: Int) {
        // Only 0 selects PinDots; every other mode value falls through to CertifiedStatusUi. The
        // incoming Int is ignored: flags come from the captured changed value with its lowest bit
        // set, passed through updateChangedFlags.
        when (mode) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    PinDots(text, enabled, modifier)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    CertifiedStatusUi(modifier, text, enabled)
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
