/*
 * Wraps a call to IncorrectWatchContent, with the arguments captured at construction, in a
 * function that takes a Composer and an int, so the content can be called again through that
 * function.
 */
package alsafen

import androidx.compose.runtime.Composable
import app.scan.LorsaNexTextConfiguration
import modifier.Modifier2
import runtime.Composer
import runtime.updateChangedFlags
import lorsanex.ui.IncorrectWatchContent

internal class AlsaFenContentLambda(
    private val textConfig: LorsaNexTextConfiguration,
    private val onContinue: () -> Unit,
    private val onNotCorrectWatchClick: () -> Unit,
    private val onScanAgain: () -> Unit,
    private val onSearch: () -> Unit,
    private val onBackToPreviousScreenClick: () -> Unit,
    private val strokeWidth: Float,
    private val modifier: Modifier2,
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p0: Composer?, p1: Int) {
        // The lambda is cast to the (Composer?, Int) form and called with the incoming composer.
        // The int passed is the stored changed value with its lowest bit set, run through
        // updateChangedFlags; p1 is not used.
        val restart: @Composable () -> Unit = {
            IncorrectWatchContent(
                textConfig,
                onContinue,
                onNotCorrectWatchClick,
                onScanAgain,
                onSearch,
                onBackToPreviousScreenClick,
                strokeWidth,
                modifier
            )
        }
        (restart as (Composer?, Int) -> Unit)(p0, updateChangedFlags(changed or 1))
    }
}
