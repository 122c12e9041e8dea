/*
 * Captures every argument of one SelectableSurface call in a function object that takes a
 * Composer, so the same call can be replayed later by invoking the object.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import surface.SelectableSurface

class CarouselContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val shape: Shape,
    private val containerColor: Color,
    private val borderColor: Color,
    private val borderWidth: Dp,
    private val progressColor: Color,
    private val border: BorderStroke?,
    private val interactionSource: MutableInteractionSource?,
    private val content: ComposableLambda,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changedFlags argument is ignored. The stored first flag word is passed with its lowest
     * bit set, both flag words go through updateChangedFlags, and defaults is passed unchanged.
     * Each replay therefore reuses the arguments and default mask of the call that built this
     * object.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        SelectableSurface(
            modifier,
            onClick,
            enabled,
            selected,
            shape,
            containerColor,
            borderColor,
            borderWidth,
            progressColor,
            border,
            interactionSource,
            content,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults
        )
    }
}
