package app.ui.components

import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.foundation.interaction.MutableInteractionSource

class SwitchThumbLambda(
    private val checked: Boolean,
    private val enabled: Boolean,
    private val colors: ColorScheme16,
    private val thumbValue: State,
    private val thumbContent: Function2<Composer, Int, Unit>?,
    private val interactionSource: MutableInteractionSource,
    private val thumbShape: Shape,
    private val trackWidth: Float,
    private val trackHeight: Float,
    private val changedFlags: Int,
    private val changedFlags2: Int
) : Function2<Composer, Int, Unit> {
    // Box scope the switch content is composed in.
    private val arrangement: c0.w_2 = b_2.a

    /**
     * Flags come from the values captured at construction, not from changed. changedFlags gets bit
     * 0 set before updateChangedFlags, and changedFlags2 passes through without it.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val changedFlags0 = updateChangedFlags(changedFlags or 1)
        val changedFlags20 = updateChangedFlags(changedFlags2)
        // The thumb height is always the track height.
        val thumbHeight = trackHeight
        SliderComponents.SliderTrack(
            checked, enabled, colors, thumbValue, thumbContent,
            interactionSource, thumbShape, trackWidth, thumbHeight,
            composer, changedFlags0, changedFlags20
        )
    }
}
