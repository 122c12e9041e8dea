/*
 * Sizes and positions two slider tooltips, each a box plus a nose, above their thumb anchors. All
 * five children are found by layoutId and measured every pass. When showTooltip is false their
 * results are dropped, so the height comes out 0 and TooltipPlacer receives nulls. Box and nose x
 * positions are computed from the start and end thumb anchors and then passed to TooltipPlacer
 * together with the last active thumb, which decides stacking.
 */
package app.ui.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * Measures the start and end tooltip boxes and their noses
 */
class TooltipMeasurePolicy(
    val tooltipGap: Float,
    val showTooltip: Boolean,
    val startThumbAnchor: MutableFloatState,
    val thumbAnchor: MutableFloatState,
    val containerSize: MutableIntState,
    val endThumbAnchor: MutableFloatState,
    val noseSize: Float,
    val tooltipPlaceholderSize: MutableFloatState,
    val lastActiveThumbState: MutableState<SliderThumb>
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws if no child carries this layoutId, so all five ids must be present.
        val startBoxMeasurable = measurables.first { it.layoutId == TooltipNode.START_TOOLTIP_BOX }
        val startBoxPlaceable =
            startBoxMeasurable.measure(constraints).takeIf { showTooltip }

        val startNoseMeasurable = measurables.first { it.layoutId == TooltipNode.START_TOOLTIP_NOSE }
        val startNosePlaceable =
            startNoseMeasurable.measure(constraints).takeIf { showTooltip }

        val endBoxMeasurable = measurables.first { it.layoutId == TooltipNode.END_TOOLTIP_BOX }
        val endBoxPlaceable =
            endBoxMeasurable.measure(constraints).takeIf { showTooltip }

        val endNoseMeasurable = measurables.first { it.layoutId == TooltipNode.END_TOOLTIP_NOSE }
        val endNosePlaceable =
            endNoseMeasurable.measure(constraints).takeIf { showTooltip }

        val placeholderMeasurable = measurables.first { it.layoutId == TooltipNode.TOOLTIP_PLACEHOLDER }
        val placeholderPlaceable =
            placeholderMeasurable.measure(constraints).height.takeIf { showTooltip }

        // Example: placeholder 40, boxes 36 and 44, tooltipGap 8.4 gives 44 + 8 = 52. When
        // tooltips are hidden every term is 0.
        val height =
            maxOf(placeholderPlaceable ?: 0, startBoxPlaceable?.height ?: 0, endBoxPlaceable?.height ?: 0) +
                (if (showTooltip) tooltipGap else 0f).roundToInt()
        val containerHeight = height

        // Box positions are kept inside the container
        val startBoxX = if (startBoxPlaceable != null) {
            (startThumbAnchor.floatValue.roundToInt() - startBoxPlaceable.width / 2 + thumbAnchor.floatValue.roundToInt() / 2)
                .coerceIn(0, (containerSize.intValue - startBoxPlaceable.width).coerceAtLeast(0))
        } else {
            0
        }

        val endBoxX = if (endBoxPlaceable != null) {
            (endThumbAnchor.floatValue.roundToInt() - endBoxPlaceable.width / 2 + thumbAnchor.floatValue.roundToInt() / 2)
                .coerceIn(0, (containerSize.intValue - endBoxPlaceable.width).coerceAtLeast(0))
        } else {
            0
        }

        // Noses are centred on the same point as their boxes but are not clamped, so they stay
        // over the thumb. Example: 100 + 12 - 10 = 102 for noseSize 20.
        val startNoseX = if (startNosePlaceable != null) {
            (startThumbAnchor.floatValue.roundToInt() + thumbAnchor.floatValue.roundToInt() / 2 - noseSize.roundToInt() / 2)
        } else {
            0
        }

        // The nose's top sits where the gap starts below the tallest box, e.g. 52 - 8 = 44.
        val noseY = containerHeight - tooltipGap.roundToInt()
        val endNoseX = if (endNosePlaceable != null) {
            endThumbAnchor.floatValue.roundToInt() + thumbAnchor.floatValue.roundToInt() / 2 - noseSize.roundToInt() / 2
        } else {
            0
        }

        // Width is taken from containerSize, not from the incoming constraints.
        return layout(containerSize.intValue, containerHeight, placementBlock = TooltipPlacer(
            startBoxPlaceable,
            startBoxX,
            startNosePlaceable,
            startNoseX,
            noseY,
            endBoxPlaceable,
            endBoxX,
            endNosePlaceable,
            endNoseX,
            lastActiveThumbState
        ))
    }
}
