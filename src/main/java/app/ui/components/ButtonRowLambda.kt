/*
 * Holds the arguments for one DialogButtonRow call and replays that call when invoked with a
 * composer as the first argument. The second argument is ignored and Unit is returned.
 */
package app.ui.components

import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composable lambda that renders [DialogComponentsKt.DialogButtonRow] with the captured arguments.
 */
class ButtonRowLambda(
    buttons: x0.a_2,
    val modifier: Modifier,
    val leadingContent: Function2<Composer, Int, Unit>?,
    val trailingContent: Function2<Composer, Int, Unit>?,
    val shape: Shape,
    val color: Long,
    val changed: Int,
) : Function2<Any?, Any?, Any> {

    /**
     * Stored with an erased type. The cast back to x0.a_2 in invoke holds because this field is
     * only set from the constructor's x0.a_2 parameter.
     */
    val buttons: Function2<*, *, *> = buttons

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        val updated = updateChangedFlags(changed or 1)
        DialogComponentsKt.DialogButtonRow(buttons as x0.a_2, modifier, leadingContent, trailingContent, shape, color, composer, updated)
        return Unit
    }
}
