/*
 * Calls SwitchComponents.LabeledSwitch with the stored arguments, using the first invocation
 * argument as its Composer. The second argument is ignored, and the call always returns Unit.
 */
package app.ui.components

import kotlin.Unit
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

@Suppress("UNCHECKED_CAST")
class LabelLambda(
    val enabled: Boolean,
    val onClick: Function0<*>,
    val label: String,
    val modifier: Modifier,
    val flag1: Boolean,
    val flag2: Boolean,
    val style: SwitchColors,
    val shape: MutableInteractionSource,
    val changedBits: Int,
    val defaultBits: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // changedBits gets its lowest bit forced on before updateChangedFlags, while defaultBits
        // is passed raw. For example, changedBits 6 becomes 7 before the call.
        SwitchComponents.LabeledSwitch(
            enabled,
            onClick,
            label,
            modifier,
            flag1,
            flag2,
            style,
            shape,
            composer,
            updateChangedFlags(changedBits or 1),
            defaultBits
        )
        return Unit
    }
}
