/*
 * Draws a switch-style toggle: a 52 by 32 dp rounded track holding a circular thumb that slides
 * between a start and an end offset. ThumbSlider turns those offsets into pixels, keeps them in an
 * Animatable that animates whenever checked changes, and wires click handling. SliderTrack reads
 * the animated offset as State to place and size the thumb, and it picks the track, border, thumb
 * and icon colors from checked and enabled. Both share one MutableInteractionSource, so a press
 * seen by the toggleable outer box enlarges the thumb and triggers the ripple drawn on the thumb.
 */
package app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.theme2.Defaults
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

object SliderComponents {
    // Thumb diameter when thumb content is shown
    private val innerSpacing = 24.dp
    // Thumb diameter without thumb content
    private val smallThumbSize = 16.dp
    /**
     * Track width; together with the 32 dp height it is the fixed size of the whole control.
     */
    private val trackWidth = 52.dp
    // Track height
    private val largeThumbSize = 32.dp
    // Distance the thumb travels from start to end
    private val thumbOffset = trackWidth - innerSpacing - (largeThumbSize - innerSpacing) / 2
    // Thumb size while pressed
    private val iconSize = 28.dp
    // Diameter of the ripple around the thumb
    private val paddingSize = 40.dp
    /**
     * Width of the track border, and while pressed, the gap kept between the thumb and the track
     * end.
     */
    private val strokeWidth = 2.dp

    /**
     * 100 ms tween used for the thumb sliding between its two resting offsets.
     */
    private val defaultState: TweenSpec<Float> = TweenSpec(durationMillis = 100)


    /**
     * checked sets where the thumb rests; a null onValueChange makes the control display-only.
     */
    @Composable
    fun ThumbSlider(
        checked: Boolean,
        onValueChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        content: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        colors: ColorScheme16 = Defaults.switchColors(),
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        // A thumb with content is 24 dp and an empty thumb is 16 dp; SliderTrack grows the thumb
        // from this size toward 24 dp as it slides.
        val thumbContentSize = if (content != null) {
            innerSpacing
        } else {
            smallThumbSize
        }

        // Start position of the thumb, centering it vertically in the track
        val spacing = (largeThumbSize - thumbContentSize) / 2
        // With content, the thumb starts (32 - 24) / 2 = 4 dp in, and without content it starts
        // (32 - 16) / 2 = 8 dp in; this pixel value is the unchecked resting offset.
        val spacingOffsetPx = with(LocalDensity.current) { spacing.toPx() }

        // thumbOffset is 52 - 24 - (32 - 24) / 2 = 24 dp from the track start, converted with the
        // current density.
        val trackThumbOffsetPx = with(LocalDensity.current) { thumbOffset.toPx() }

        // Maps checked to the end offset and unchecked to the start offset; the lambda is rebuilt
        // only when those pixel values change.
        val offsetForValue = remember(spacingOffsetPx, trackThumbOffsetPx) {
            { value: Boolean -> if (value) trackThumbOffsetPx else spacingOffsetPx }
        }
        val targetOffset = offsetForValue(checked)

        // Created once at the offset for the first checked value, so the first frame shows the
        // thumb in place without animating.
        val offset = remember { Animatable(targetOffset) }
        val coroutineScope = rememberCoroutineScope()

        // Runs after every successful composition, so the lower bound follows the current start
        // offset; the Animatable clamps values below it.
        SideEffect {
            offset.updateBounds(lowerBound = spacingOffsetPx)
        }

        // Keyed on checked, so a slide starts only when checked flips. The targetValue check skips
        // a launch when the animation already heads there. A new animateTo on the same Animatable
        // cancels one still running.
        DisposableEffect(checked) {
            if (offset.targetValue != targetOffset) {
                coroutineScope.launch {
                    offset.animateTo(targetOffset, defaultState)
                }
            }
            onDispose { }
        }

        // Without a callback there is no click handling. indication is null because the ripple is
        // drawn on the thumb in SliderTrack from the same interaction source.
        val toggleModifier = if (onValueChange != null) {
            Modifier.toggleable(
                value = checked,
                onValueChange = onValueChange,
                enabled = enabled,
                role = Role.Switch,
                interactionSource = interactionSource,
                indication = null,
            )
        } else {
            Modifier
        }

        // wrapContentSize centers the fixed 52 by 32 dp track inside any larger space that comes
        // from the minimum touch size or the caller's modifier.
        Box(
            modifier = modifier
                .then(
                    if (onValueChange != null) {
                        Modifier.minimumInteractiveComponentSize()
                    } else {
                        Modifier
                    }
                )
                .then(toggleModifier)
                .wrapContentSize(Alignment.Center)
                .requiredSize(trackWidth, largeThumbSize),
        ) {
            // minBound passes the start offset in dp so SliderTrack can turn the animated pixel
            // offset into progress from 0 to 1.
            SliderTrack(
                checked = checked,
                enabled = enabled,
                colors = colors,
                thumbValue = offset.asState(),
                content = content,
                interactionSource = interactionSource,
                thumbShape = CircleShape,
                thumbContentSize = thumbContentSize,
                minBound = spacing,
            )
        }
    }

    @Composable
    private fun BoxScope.SliderTrack(
        checked: Boolean,
        enabled: Boolean,
        colors: ColorScheme16,
        thumbValue: State<Float>,
        content: (@Composable () -> Unit)?,
        interactionSource: MutableInteractionSource,
        thumbShape: Shape,
        thumbContentSize: Dp,
        minBound: Dp,
    ) {
        // Each color is chosen first by checked, then by enabled; rememberUpdatedState hands back
        // a State whose value is replaced on every recomposition.
        val backgroundColor by rememberUpdatedState(
            if (checked) {
                if (enabled) {
                    colors.enabledChecked
                } else {
                    colors.disabledChecked
                }
            } else {
                if (enabled) {
                    colors.enabledUnchecked
                } else {
                    colors.disabledUnchecked
                }
            }
        )
        // True from press until release or cancel, as reported by the toggleable modifier on the
        // shared interaction source.
        val isPressed by interactionSource.collectIsPressedAsState()

        // The thumb grows from its unchecked size to the full size while moving along the track
        val thumbValueDp = with(LocalDensity.current) { thumbValue.value.toDp() }
        // Reading thumbValue here recomposes on each animation frame. Without content, the start
        // offset is 8 dp and the end is 24 dp, so the size grows from 16 dp through 20 dp halfway
        // to 24 dp. With content, both ends are 24 dp and the size stays fixed. While pressed, the
        // size is 28 dp.
        val thumbSize = if (isPressed) {
            iconSize
        } else {
            thumbContentSize + (innerSpacing - thumbContentSize) *
                ((thumbValueDp - minBound) / (thumbOffset - minBound))
        }

        // While pressed, the thumb jumps without animation to 2 dp from its resting end: 22 dp
        // when checked and 2 dp when unchecked. Otherwise it follows the animated pixel offset.
        val thumbPosition = if (isPressed) {
            with(LocalDensity.current) {
                if (checked) {
                    thumbOffset - strokeWidth
                } else {
                    strokeWidth
                }.toPx()
            }
        } else {
            thumbValue.value
        }

        val borderColor by rememberUpdatedState(
            if (checked) {
                if (enabled) {
                    colors.enabledBorderChecked
                } else {
                    colors.disabledBorderChecked
                }
            } else {
                if (enabled) {
                    colors.enabledBorderUnchecked
                } else {
                    colors.disabledBorderUnchecked
                }
            }
        )

        // Border and fill both use CircleShape, which gives the 52 by 32 dp track fully rounded
        // ends.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .width(trackWidth)
                .height(largeThumbSize)
                .border(strokeWidth, borderColor, CircleShape)
                .background(
                    color = backgroundColor,
                    shape = CircleShape
                ),
        ) {
            val thumbColor by rememberUpdatedState(
                if (checked) {
                    if (enabled) {
                        colors.enabledThumbChecked
                    } else {
                        colors.disabledThumbChecked
                    }
                } else {
                    if (enabled) {
                        colors.enabledThumbUnchecked
                    } else {
                        colors.disabledThumbUnchecked
                    }
                }
            )
            // CenterStart alignment makes thumbPosition a horizontal distance from the track's
            // start edge, rounded to whole pixels. The unbounded ripple has a 20 dp radius and can
            // spread past the thumb.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(thumbPosition.roundToInt(), 0) }
                    .indication(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false, radius = paddingSize / 2),
                    )
                    .requiredSize(thumbSize)
                    .background(thumbColor, thumbShape),
                contentAlignment = Alignment.Center,
            ) {
                // Content is centered in the thumb and gets the icon color for the current checked
                // and enabled state through LocalContentColor.
                if (content != null) {
                    val iconColor by rememberUpdatedState(
                        if (checked) {
                            if (enabled) {
                                colors.enabledIconChecked
                            } else {
                                colors.disabledIconChecked
                            }
                        } else {
                            if (enabled) {
                                colors.enabledIconUnchecked
                            } else {
                                colors.disabledIconUnchecked
                            }
                        }
                    )
                    CompositionLocalProvider(
                        LocalContentColor provides iconColor,
                        content = content,
                    )
                }
            }
        }
    }

}
