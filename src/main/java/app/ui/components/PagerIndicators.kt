/*
 * Draws a row or column of animated dots that follow the scroll position of a pager or lazy list.
 * ScrollIndicator starts a coroutine that copies the scroll position into a PickerScrollState.
 * IndicatorDots reads that state's indices and offset to give each dot slot a length factor, and
 * IndicatorDot draws one dot stretched by that factor with an animated fill colour.
 */
package app.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.schemeLocal

/**
 * Full length of a dot along the scroll axis before it is scaled by its progress factor.
 */
private val ElongatedDotSize = 25.dp
/**
 * Thickness of every dot across the scroll axis.
 */
private val DotSize = 3.dp
private val DotGap = 10.dp

@Composable
fun ScrollIndicator(
    state: ScrollableState,
    orientation: Orientation,
    modifier: Modifier = Modifier,
    maxVisibleDots: Int = 5,
    colors: ColorScheme = ColorScheme(
        schemeLocal.current.highlight,
        schemeLocal.current.line,
        Color.Transparent
    ),
    size: Dp = Money.borderWidth,
) {
    // Both supported branches create it the same way; the branch only decides which collector
    // feeds it.
    val scrollerState: PickerScrollState
    val dotGap = DotGap
    when (state) {
        is PagerState -> {
            scrollerState = remember { PickerScrollState(maxVisibleDots) }
            // Keyed on Unit, so the collector starts once when the indicator enters composition
            // and runs until it leaves.
            LaunchedEffect(Unit) { StateCombineJob(state, scrollerState) }
        }
        is LazyListState -> {
            scrollerState = remember { PickerScrollState(maxVisibleDots) }
            LaunchedEffect(Unit) {
                ScrollPositionCollector(
                    state,
                    scrollerState
                )
            }
        }
        else -> error("ScrollableState $state not supported!")
    }
    // Read as a Float that scales the padding below; the derived state recomputes only when the
    // state values it reads change.
    val animationProgress by remember { derivedStateOf(DeferredAction(scrollerState, 6)) }

    // A negative selected index switches to symmetric padding of one gap on each side.
    val isStart = scrollerState.selectedState.intValue < 0

    when (orientation) {
        Orientation.Horizontal -> {
            // Outside that case the two paddings always sum to one gap and slide with progress: at
            // 0.25 the start gets 2.5dp and the end 7.5dp.
            Row(
                modifier = modifier.padding(
                    start = if (isStart) dotGap else dotGap * animationProgress,
                    end = if (isStart) dotGap else dotGap * (1 - animationProgress)
                ),
                horizontalArrangement = Arrangement.spacedBy(dotGap),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IndicatorDots(
                    scrollerState,
                    Orientation.Horizontal,
                    colors,
                    size,
                )
            }
        }

        Orientation.Vertical -> {
            Column(
                modifier = modifier.padding(
                    top = if (isStart) dotGap else dotGap * animationProgress,
                    bottom = if (isStart) dotGap else dotGap * (1 - animationProgress)
                ),
                verticalArrangement = Arrangement.spacedBy(dotGap),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IndicatorDots(
                    scrollerState,
                    Orientation.Vertical,
                    colors,
                    size,
                )
            }
        }
    }
}

@Composable
private fun IndicatorDot(
    isStart: Boolean,
    animationProgress: Float?,
    orientation: Orientation,
    colors: ColorScheme,
    size: Dp,
) {
    // A null factor emits nothing, so that index takes no slot and no gap in the row or column.
    if (animationProgress == null) return
    val borderColor by rememberUpdatedState(colors.borderColor)
    // Fades between the active and inactive colour whenever isStart flips, instead of switching at
    // once.
    val transition by animateColorAsState(
        if (isStart) colors.activeColor else colors.inactiveColor,
        label = "Indicator color",
    )
    // The length scales with the factor: 1.5 gives 37.5dp and 0.4 gives 10dp, while the thickness
    // stays 3dp.
    Box(
        modifier = Modifier
            .size(
                width = when (orientation) {
                    Orientation.Horizontal -> ElongatedDotSize * animationProgress
                    Orientation.Vertical -> DotSize
                },
                height = when (orientation) {
                    Orientation.Horizontal -> DotSize
                    Orientation.Vertical -> ElongatedDotSize * animationProgress
                },
            )
            .clip(CircleShape)
            .border(
                width = size,
                color = borderColor,
                shape = CircleShape,
            )
            .background(color = transition, shape = RectangleShape),
    )
}

@Composable
private fun IndicatorDots(
    scrollerState: PickerScrollState,
    orientation: Orientation,
    colors: ColorScheme,
    size: Dp
) {
    // Number of dot slots to iterate; indices outside every tracked position come out null and are
    // not drawn.
    val size1 = scrollerState.anchorState.intValue

    repeat(size1) { index ->
        val startValue1 = scrollerState.startState.intValue
        // The first match wins when indices coincide. With offset 0.3 the start dot gets 1.7, the
        // end dot 1.3, the selected dot 0.3 and the result dot 0.7, and any other index in the
        // range gets 1.
        val animationProgress = when {
            index == startValue1 -> {
                2.0f - scrollerState.offsetState.floatValue
            }

            index == scrollerState.endState.intValue -> {
                scrollerState.offsetState.floatValue + 1.0f
            }

            index == scrollerState.selectedState.intValue -> {
                scrollerState.offsetState.floatValue
            }

            index == scrollerState.resultState.intValue -> {
                1.0f - scrollerState.offsetState.floatValue
            }

            index in scrollerState.rangeState.value -> {
                1f
            }

            else -> {
                null
            }
        }

        IndicatorDot(
            isStart = index == startValue1,
            animationProgress = animationProgress,
            orientation = orientation,
            colors = colors,
            size = size,
        )
    }
}
