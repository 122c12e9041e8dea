/*
 * Replays a slider thumb call on the stored receiver with its saved interaction source, Modifier,
 * colours, enabled flag and idx when invoked with a Composer.
 */
package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class SliderThumbUpdateBlock(
    private val receiver: SliderComponents2,
    private val interactionSource: MutableInteractionSource,
    private val shape: Modifier,
    private val colors: StateColors12,
    private val enabled: Boolean,
    private val idx: Long,
    private val changed: Int,
    private val defaults: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards the stored changed value with its lowest bit set through updateChangedFlags, not
     * the changedFlags it receives.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        receiver.thumb(
            interactionSource,
            shape,
            colors,
            enabled,
            idx,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
