/*
 * Supplies a text field's decoration as a composable lambda. Given the inner text field, it either
 * lets the composer skip the group or builds an optional label and passes the inner field with
 * every stored field to DecorationBox.
 */
package app.ui4

import labels.LabelContent
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import androidx.compose.foundation.interaction.MutableInteractionSource

class TextFieldContent(
    @JvmField val state: MutableInteractionSource,
    @JvmField val textStyle: InputState,
    @JvmField val colors: TextFieldPadding,
    @JvmField val interactionSource: TextFieldColors,
    @JvmField val decoration: Shape,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val placeholder: Function2<Composer, Int, Unit>,
    @JvmField val label: Int?,
    @JvmField val hint: String,
    @JvmField val maxLines: Int,
    @JvmField val items: List<Any?>,
    @JvmField val leadingIcon: Function2<Composer, Int, Unit>,
    @JvmField val trailingIcon: Function2<Composer, Int, Unit>,
    @JvmField val paddingValues: TextStyle,
    @JvmField val dimensions: k1.x_2,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // For example, changed 16 with an unchanged instance gives dirty 18, which passes the skip
        // test when composer.skipping; changed 0 gives 2 and never skips.
        var dirty = changed
        // When the caller set none of the 0xe bits for innerTextField, they are filled in here as
        // 4 or 2 from composer.changedInstance, so the skip test below sees them.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or (if (composer.changedInstance(innerTextField)) 4 else 2)
        }
        // Nothing changed and the composer may skip this group.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Copying label into a local lets the null check smart-cast it to Int.
            val label = label
            // With no label, DecorationBox gets null in the label slot. Otherwise a LabelContent
            // built from dimensions, 10 and the label goes with a fixed key to
            // x0.f_2.composableLambda.
            val labelContent = if (label != null) x0.f_2.composableLambda(composer, 1408077874, LabelContent(dimensions, 10, label)) else null
            // Of the dirty bits, only those for innerTextField (dirty and 0xe) are forwarded to
            // DecorationBox.
            DecorationBox(
                innerTextField, state, textStyle, colors, interactionSource, decoration, enabled, singleLine,
                placeholder, labelContent, hint, maxLines, items, leadingIcon, trailingIcon, paddingValues,
                composer, dirty and 0xe, 512
            )
        }
    }
}
