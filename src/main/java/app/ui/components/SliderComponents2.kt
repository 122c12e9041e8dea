/*
 * Supplies the drawn parts of a slider: a color set from the current theme, a circular thumb,
 * value tooltips and a canvas-drawn track. Each part reads its colors from a StateColors12, by
 * default one built from AppTheme's scheme. The thumb's elevation follows the press and drag
 * interactions collected from the caller's interaction source. The track resolves active and
 * inactive track and tick colors for the enabled state and hands drawing to
 * SliderContent.drawTrack. The companion object exposes two shared instances.
 */
package app.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.theme2.AppTheme

class SliderComponents2 {
    @Composable
    fun defaultColors(): StateColors12 {
        with(AppTheme) {
            val scheme = schemeLocal.current
            // The twelve colors are passed by position, so their order must match StateColors12's
            // parameters. One disabled entry is composited over surface, while the others keep
            // their disabled alpha.
            return StateColors12(
                scheme.background,
                scheme.highlight,
                scheme.highlight,
                scheme.onHighlight.copy(alpha = 0.38f),
                scheme.surface,
                scheme.onSurface.copy(alpha = 0.38f),
                scheme.onSurface.withDisabledAlpha().compositeOver(scheme.surface),
                scheme.onSurface.withDisabledAlpha(),
                scheme.onSurface.withDisabledAlpha(),
                scheme.onSurface.copy(alpha = 0.12f),
                scheme.onSurface.withDisabledAlpha(),
                scheme.surfaceVariant,
            )
        }
    }

    @Composable
    fun thumb(
        interactionSource: MutableInteractionSource,
        modifier: Modifier = Modifier,
        colors: StateColors12 = defaultColors(),
        enabled: Boolean = true,
        size: DpSize = SliderDimens.thumbSize,
    ) {
        // Press and drag interactions currently in progress; the thumb is raised while any is active.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keyed on interactionSource, so collection restarts when a different source is passed.
        // Releases and cancels remove the press or drag start they refer to, so the list holds
        // only interactions still in progress.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                    is DragInteraction.Start -> interactions.add(interaction)
                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                }
            }
        }

        // Any outstanding press or drag raises the thumb to the pressed elevation.
        val elevation = if (interactions.isNotEmpty()) {
            SliderDimens.thumbPressedElevation
        } else {
            SliderDimens.thumbDefaultElevation
        }

        // Ripple and hover share the caller's interaction source. The shadow is applied before the
        // circular fill, and the border is drawn on top. A disabled thumb gets zero elevation
        // whatever its interactions.
        Spacer(
            modifier
                .size(size)
                .indication(
                    interactionSource,
                    rememberRipple(bounded = false, radius = SliderDimens.rippleRadius),
                )
                .hoverable(interactionSource = interactionSource)
                .shadow(if (enabled) elevation else 0.dp, CircleShape, clip = false)
                .background(colors.thumbColor().value, CircleShape)
                .border(1.dp, colors.thumbBorderColor(enabled).value, CircleShape),
        )
    }

    @Composable
    fun tooltip(
        modifier: Modifier = Modifier,
        value: Float,
        enabled: Boolean,
        colors: StateColors12,
        formatTooltip: (Float) -> String,
    ) {
        // The text shows only while enabled. It is formatted by formatTooltip and always uses the
        // enabled thumb border color.
        SliderDimens.ValueIndicator(visible = enabled) {
            Text(
                text = formatTooltip(value),
                modifier = modifier,
                color = colors.thumbBorderColor(true).value,
            )
        }
    }

    @Composable
    fun tooltipContainer(
        modifier: Modifier = Modifier,
        enabled: Boolean,
        colors: StateColors12,
    ) {
        SliderDimens.ValueIndicator(visible = enabled) {
            // A circular box filled with the thumb color, shown under the same enabled condition
            // as the tooltip text.
            Box(modifier = modifier.background(colors.thumbColor().value, CircleShape))
        }
    }

    @Composable
    fun track(
        sliderPositions: TickRangeState,
        modifier: Modifier = Modifier,
        colors: StateColors12 = defaultColors(),
        enabled: Boolean = true,
    ) {
        // Colors are resolved before drawing, so the draw block only reads their current values.
        val inactiveTrackColor = colors.trackColor(enabled, false)
        val activeTrackColor = colors.trackColor(enabled, true)
        val inactiveTickColor = colors.tickColor(enabled, false)
        val activeTickColor = colors.tickColor(enabled, true)
        // The canvas fills the available width and is SliderDimens.spacing tall.
        Canvas(
            modifier
                .fillMaxWidth()
                .height(SliderDimens.spacing),
        ) {
            SliderContent.drawTrack(
                drawScope = this,
                sliderPositions = sliderPositions,
                inactiveTrackColor = inactiveTrackColor.value,
                activeTrackColor = activeTrackColor.value,
                inactiveTickColor = inactiveTickColor.value,
                activeTickColor = activeTickColor.value,
            )
        }
    }

    companion object {
        /**
         * The class holds no state, so the two instances behave the same.
         */
        val defaultInstance = SliderComponents2()
        val alternateInstance = SliderComponents2()
    }
}
