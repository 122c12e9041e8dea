/*
 * Captures all arguments of one TextInputField call in constructor fields and replays that call
 * each time the object runs as a (Composer, Int) function. The object holds no mutable state. Each
 * invoke reads only the stored values plus the Composer it is handed, so repeated calls pass the
 * same arguments.
 */
package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import k0.S_2
import k0.T_2
import androidx.compose.runtime.Composer
import app.ui2.TextInputField
import androidx.compose.runtime.updateChangedFlags

/**
 * Holds the arguments of one TextInputField call so it can run again as an (Composer, Int) function.
 */
internal class TextFieldBasicLambda(
    private val value: String,
    private val onValueChange: (String) -> Unit,
    private val style: Modifier,
    private val enabled: Boolean,
    private val isError: Boolean,
    private val singleLine: Boolean,
    private val visualTransformation: TextStyle,
    private val leadingIcon: Function2<Composer, Int, Unit>,
    private val placeholder: String,
    private val supportingTexts: List<Any?>,
    private val trailingIcon: Function2<Composer, Int, Unit>,
    private val keyboardOptions: T_2,
    private val keyboardActions: S_2,
    private val focused: Boolean,
    private val minLines: Int,
    private val onTextLayout: (Any?) -> Unit,
    private val focusInteraction: MutableInteractionSource,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed parameter shadows the property and is never read. this.changed is
     * needed to reach the stored word. With a stored changed of 4, the first flag word sent is 4
     * or 1 = 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // The first flag word gets bit 0 set before updateChangedFlags. changed2 is passed as stored, without
        // updateChangedFlags.
        TextInputField(
            value, onValueChange, style, enabled, isError, singleLine,
            visualTransformation, leadingIcon, placeholder, supportingTexts,
            trailingIcon, keyboardOptions, keyboardActions, focused, minLines,
            onTextLayout, focusInteraction, composer, updateChangedFlags(this.changed or 1),
            updateChangedFlags(changed1), changed2
        )
    }
}
