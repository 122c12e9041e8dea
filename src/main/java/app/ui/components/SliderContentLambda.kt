/*
 * Restarts SliderDimens.SliderImpl with every argument captured at construction. The stored flags,
 * OR'd with 1 and passed through updateChangedFlags, replace the changed argument.
 */
package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/** Restart lambda that re-invokes the slider with the captured arguments and updated change flags. */
class SliderContentLambda(
    private var modifier: Modifier,
    private var enabled: Boolean,
    private var interactionSource: MutableInteractionSource,
    private var onValueChange: ((Float) -> Unit),
    private var onValueChangeFinished: (() -> Unit)?,
    private var steps: Int,
    private var value: Float,
    private var valueRange: ClosedFloatingPointRange<Float>,
    private var thumb: Function3<Any?, Any?, Any?, Any?>,
    private var track: Function3<Any?, Any?, Any?, Any?>,
    private var flags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Each call builds a new restart lambda over the same stored fields. Since the shown code
     * never reassigns them, repeated restarts pass identical arguments.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        val restart: @Composable () -> Unit = {
            SliderDimens.SliderImpl(
                modifier,
                enabled,
                interactionSource,
                onValueChange,
                onValueChangeFinished,
                steps,
                value,
                valueRange,
                thumb,
                track
            )
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(flags or 1))
    }

}
