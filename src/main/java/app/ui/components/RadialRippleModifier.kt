/*
 * Draws an endlessly repeating filled circle that grows from the center of an element, clipped to
 * the ripple shape. The transition is set up only when the effect is enabled. The circle's radius
 * follows a 0-to-1 progress value: the first cycle waits delayMillis, then each cycle lasts
 * durationMillis and restarts from zero.
 */
package app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color

class RadialRippleModifier(
    private val isEnabled: Boolean,
    private val color: Color,
    private val delayMillis: Int,
    private val durationMillis: Int
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        // When disabled, the given modifier is returned unchanged, so no infinite transition is
        // remembered or run.
        if (!isEnabled) return modifier

        // Color.Unspecified means the color comes from the current ripple theme, using its default
        // color at the pressed alpha.
        val finalColor = if (color == Color.Unspecified) {
            LocalRippleTheme.current.defaultColor()
                .copy(alpha = LocalRippleTheme.current.rippleAlpha().pressedAlpha)
        } else {
            color
        }

        val infiniteTransition =
            rememberInfiniteTransition(label = "Radial animation transition")
        val animatedProgress by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = durationMillis
                ), repeatMode = RepeatMode.Restart,
                initialStartOffset = StartOffset(delayMillis)
            ),
            label = "Radial animation circle expansion"
        )
        // Clipping to the ripple shape keeps the circle inside the element, since its radius grows
        // beyond the element's bounds.
        return modifier.clip(LocalRippleShape.current).drawBehind {
            // The radius reaches the longer side, not half of it, so the circle covers the
            // corners. For example, a 100x40 element at progress 0.5 gives radius 50.
            drawCircle(finalColor, radius = size.maxDimension * animatedProgress)
        }
    }
}
