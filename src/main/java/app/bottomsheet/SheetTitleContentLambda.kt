/*
 * Stores the arguments of a BottomSheet call so that invoking it repeats the call with the same
 * title, insets, elevation and content.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.components.BottomSheet

class SheetTitleContentLambda(
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val windowInsets: WindowInsets,
    private val sheetTitle: String,
    private val elevation: Dp,
    private val sheetContent: ComposableLambda,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // Only the first flag word gets its lowest bit set and goes through updateChangedFlags.
        // The second word at 320 is passed on as stored.
        val `$changed` = updateChangedFlags(this.`$changed` or 0x01)
        val `$changed1` = this.`$changed1`
        BottomSheet(modifier, onDismiss, windowInsets, sheetTitle, elevation, sheetContent, composer, `$changed`, `$changed1`)
    }
}
