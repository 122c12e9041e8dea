/*
 * Replays one StyledTextField call from stored fields each time it runs as a (Composer, Int)
 * function. The Composer is the only value supplied at call time. The last three Int fields are
 * not sent as ordinary arguments; they become the three trailing flag words, in the order
 * imeAction, changed, changed1.
 */
package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import k0.S_2
import k0.T_2
import k1.H_2
import androidx.compose.runtime.Composer
import app.ui.components3.StyledTextField
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds every argument for one StyledTextField call so the call can run again later as an (Composer,
 * Int) function.
 */
internal class TextFieldContentLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val style: Modifier,
    private val label: String,
    private val interactionSource: TextFieldPadding,
    private val colors: TextFieldColors,
    private val textStyle: Shape,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: TextStyle,
    private val placeholder: String,
    private val supportingTexts: List<Any?>,
    private val leadingIcon: Function2<Composer, Int, Unit>,
    private val keyboardOptions: T_2,
    private val keyboardActions: S_2,
    private val isError: Boolean,
    private val minLines: Int,
    private val maxLines: Int,
    private val shape: H_2,
    private val onTextLayout: (Any?) -> Unit,
    private val focusInteraction: MutableInteractionSource,
    private val imeAction: Int,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed parameter shadows the property and is never read. Arguments are positional, so
     * label must stay fourth, between style and interactionSource. For example, a stored imeAction
     * of 6 is sent as 6 or 1 = 7 before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only imeAction is sent with bit 0 set. this.changed and changed1 go to updateChangedFlags as stored.
        StyledTextField(
            value, onValueChange, style, label, interactionSource, colors,
            textStyle, enabled, readOnly, singleLine, visualTransformation,
            placeholder, supportingTexts, leadingIcon, keyboardOptions,
            keyboardActions, isError, minLines, maxLines, shape, onTextLayout,
            focusInteraction, composer, updateChangedFlags(imeAction or 1), updateChangedFlags(this.changed),
            updateChangedFlags(changed1)
        )
    }
}
