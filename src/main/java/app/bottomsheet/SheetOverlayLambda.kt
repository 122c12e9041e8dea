/*
 * Stores the arguments of a SwipeToDismissContainer call, so that invoking it repeats that call
 * with the same modifier, colours, drag handle, content and insets.
 */
package app.bottomsheet

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.calvonor.SwipeToDismissContainer

class SheetOverlayLambda(
    private val onClose: () -> Unit,
    private val modifier: Modifier,
    private val isDraggable: Boolean,
    private val colors: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val elevation: Dp,
    private val borderColor: Color,
    private val shape: Function4<*, *, *, *, *>,
    private val dragHandle: Function2<Composer?, Int?, Unit>?,
    private val content: Function3<*, *, *, *>,
    private val windowInsets: WindowInsets,
    private val sheetContent: ComposableLambda,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming i is ignored, and the flags come from the stored words.
     */
    override operator fun invoke(composer: Composer?, i: Int) {
        // The let sets the lowest bit of the first flag word before updateChangedFlags processes
        // it, which is the same result as a plain or. The second word at 279 is only passed
        // through updateChangedFlags.
        val `$changed` = updateChangedFlags(this.`$changed`.let { it or 0x01 })
        val `$changed1` = updateChangedFlags(this.`$changed1`)
        SwipeToDismissContainer(
            onClose, modifier, isDraggable, colors, containerColor, contentColor, elevation, borderColor, shape, dragHandle, content, windowInsets,
                sheetContent, composer, `$changed`, `$changed1`
        )
    }
}
