/*
 * Holds a full set of pill button arguments and forwards them unchanged to ColorButton each time
 * it is invoked as a two-argument composable callback.
 */
package app.ui.components

import android.support.v4.media.session.BaseComponents
import app.compose.runtime.ComposableLambda
import app.graphics.Shape
import app.interaction.InteractionSource
import app.runtime.Composer
import app.runtime.RuntimeHelpers
import app.ui.Modifier

internal class ColorButtonContent(
    private val modifier: Modifier,
    private val colors: PillColors,
    private val enabled: Boolean,
    private val elevation: Float,
    private val selected: Boolean,
    private val interactionSource: InteractionSource,
    private val shape: Shape,
    private val onClick: () -> Unit,
    private val content: ComposableLambda,
    private val changedFlags: Int,
    private val extraChangedFlags: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * changedArg is never read; only composerArg is used, and it must be a Composer or the cast
     * throws.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer

        // changedFlags has bit 1 set and goes through updateChangedFlags before use, while
        // extraChangedFlags is passed as stored.
        BaseComponents.ColorButton(
            modifier,
            colors,
            enabled,
            elevation,
            selected,
            interactionSource,
            shape,
            onClick,
            content,
            composer,
            RuntimeHelpers.updateChangedFlags(changedFlags or 1),
            extraChangedFlags,
        )

        return Unit
    }
}
