/*
 * Holds every argument of a ModalContainer call, so that a later invocation can repeat that call
 * with the same values and adjusted change flags.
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
import app.calvonor.ModalContainer

class SheetContentLambda(
    private val onClose: () -> Unit,
    private val modifier: Modifier,
    private val title: String,
    private val isDraggable: Boolean,
    private val isDismissible: Boolean,
    private val colors: Shape,
    private val containerColor: Color,
    private val contentColor: Color,
    private val elevation: Dp,
    private val borderColor: Color,
    private val shape: Function4<*, *, *, *, *>,
    private val dragHandle: Function2<Composer?, Int?, Unit>?,
    private val windowInsets: WindowInsets,
    private val content: ComposableLambda,
    private val `$changed`: Int,
    private val `$changed1`: Int,
    private val `$default`: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * The incoming i is ignored, and the stored flag words are used instead.
     */
    override operator fun invoke(composer: Composer?, i: Int) {
        // The lowest bit is set on the first flag word before updateChangedFlags adjusts it. The
        // second word only goes through updateChangedFlags, and $default is passed on unchanged.
        val `$changed` = updateChangedFlags(this.`$changed` or 0x01)
        val `$changed1` = updateChangedFlags(this.`$changed1`)
        ModalContainer(
            onClose, modifier, title, isDraggable, isDismissible, colors, containerColor, contentColor, elevation, borderColor, shape, dragHandle,
                windowInsets, content, composer, `$changed`, `$changed1`, `$default`
        )
    }
}
