/*
 * Draws a round toggle on a Canvas and can pair it with a text label in a row. SwitchContent picks
 * thumb, track and border colors from the checked, enabled and hover flags through
 * SwitchColors.colorState and animates the thumb radius. It attaches selectable input only when a
 * callback is given. The caller owns the checked state and must flip it inside that callback.
 * LabeledSwitch forwards its flags to SwitchContent and lets the label call the same callback.
 */
package app.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import theme.defaultSwitchColors

object SwitchComponents {

    /**
     * ThumbSize serves as padding around the canvas, ThumbGap as its fixed side, and TrackPadding
     * only sizes the ripple.
     */
    val ThumbSize = 2.dp
    val TrackSize = 12.dp
    val StrokeWidth = 1.dp
    val ThumbGap = 24.dp
    val TrackPadding = 40.dp

    @Composable
    fun SwitchContent(
        checked: Boolean,
        onCheckedChange: (() -> Unit)?,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isHovered: Boolean = false,
        colors: SwitchColors = defaultSwitchColors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // Animates to TrackSize / 2 = 6.dp over 100 ms when checked and back to 0.dp when
        // unchecked, so the thumb grows from the track's centre.
        val thumbRadius by animateDpAsState(
            targetValue = if (checked) TrackSize / 2 else 0.dp,
            animationSpec = tween(durationMillis = 100)
        )
        // Each enabled/checked pair gets its own slot, and the else branch covers disabled and
        // unchecked.
        val thumbColor by SwitchColors.colorState(
            when {
                enabled && checked -> colors.primary
                enabled && !checked -> colors.secondary
                !enabled && checked -> colors.tertiary
                else -> colors.surface
            },
            enabled
        )
        // Hover overrides every other state, so a hovered track shows onSurface even when
        // disabled.
        val trackColor by SwitchColors.colorState(
            if (isHovered) {
                colors.onSurface
            } else {
                when {
                    enabled && checked -> colors.checkedTrack
                    enabled && !checked -> colors.uncheckedTrack
                    !enabled && checked -> colors.disabledCheckedTrack
                    else -> colors.disabledUncheckedTrack
                }
            },
            enabled
        )
        val borderColor by SwitchColors.colorState(
            when {
                enabled && checked -> colors.checkedBorder
                enabled && !checked -> colors.uncheckedBorder
                !enabled && checked -> colors.disabledCheckedBorder
                else -> colors.disabledUncheckedBorder
            },
            enabled
        )

        // Only a switch with a callback reacts to touches.
        val selectableModifier = if (onCheckedChange != null) {
            // The unbounded ripple has radius 20.dp, wider than the 12.dp circle. onClick is the
            // caller's callback unchanged, so the switch toggles only if the caller updates
            // checked.
            Modifier.selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = false, radius = TrackPadding / 2),
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onCheckedChange
            )
        } else {
            Modifier
        }

        // The touch target and click area come before padding and the fixed size, so the whole
        // target reacts while drawing stays in a 24.dp square with 2.dp padding.
        Canvas(
            modifier = modifier
                .minimumInteractiveComponentSize()
                .then(selectableModifier)
                .wrapContentSize(Alignment.Center)
                .padding(ThumbSize)
                .requiredSize(ThumbGap)
        ) {
            // Filled track, its outline and the animated thumb in the middle.
            val strokeWidth = StrokeWidth.toPx()
            // On the 24.dp canvas this is 12.dp, so the track fills the square and a checked 6.dp
            // thumb covers half of it.
            val radius = size.minDimension / 2
            drawCircle(trackColor, radius)
            // Insetting by half the stroke keeps the whole 1.dp outline inside the track instead
            // of letting it spill past the edge.
            drawCircle(borderColor, radius - strokeWidth / 2, style = Stroke(strokeWidth))
            if (thumbRadius > 0.dp) {
                drawCircle(thumbColor, thumbRadius.toPx())
            }
        }
    }

    @Composable
    fun LabeledSwitch(
        checked: Boolean,
        onCheckedChange: (() -> Unit)?,
        label: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isHovered: Boolean = false,
        colors: SwitchColors = defaultSwitchColors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
    ) {
        // The caller's modifier goes to the row, not to the switch.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SwitchContent(
                checked = checked,
                onCheckedChange = onCheckedChange,
                enabled = enabled,
                isHovered = isHovered,
                colors = colors,
                interactionSource = interactionSource
            )
            // The label toggles the switch too, sharing its interaction source.
            Text(
                text = label,
                modifier = if (onCheckedChange != null) {
                    // The label shows no ripple of its own, and with a null callback it stays
                    // plain text.
                    Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onCheckedChange
                    )
                } else {
                    Modifier
                }
            )
        }
    }
}
