/*
 * Implements a measure policy with two uses chosen by mode. In mode 0 it measures the children
 * tagged "text" and "icon", sizes the tab from them and hands placement to LabelIconPlacement. In
 * any other mode it sets a popup's parent layout direction and reports an empty layout.
 */
package app.compose.tabs

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout

// Mode 0 measures the "text" and "icon" children of a tab; any other mode only passes the layout direction on to a popup.
class LabelIconMeasurePolicy(
    val labelSlot: Any?,
    val mode: Int,
    val iconSlot: Any?,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult =
        when (mode) {
            0 -> {
                // A child is looked up only when its slot is non-null, and first throws
                // NoSuchElementException if no measurable carries the matching layoutId. The
                // text's minimum height is dropped to zero so it may be shorter than the incoming
                // constraint.
                val textPlaceable =
                    if (labelSlot != null) {
                        measurables
                            .first {
                                it.layoutId == "text"
                            }.measure(constraints.copy(minHeight = 0))
                    } else {
                        null
                    }
                val iconPlaceable =
                    iconSlot?.let {
                        measurables
                            .first {
                                it.layoutId == "icon"
                            }.measure(constraints)
                    }
                // The width is that of the wider child, or 0 when both are absent.
                val maxWidth =
                    maxOf(textPlaceable?.width ?: 0, iconPlaceable?.width ?: 0)
                // This is a minimum height: labelWithIconHeight when both children exist,
                // otherwise singleContentHeight.
                val adjustedPadding =
                    (
                        if (textPlaceable != null && iconPlaceable != null) {
                            SectionComposables.labelWithIconHeight
                        } else {
                            SectionComposables.singleContentHeight
                        }
                    ).roundToPx()
                val totalHeight =
                    (textPlaceable?.height ?: 0) + (iconPlaceable?.height ?: 0) +
                        SectionComposables.iconBaselineDistance.roundToPx()
                // The final height is the larger of that minimum and the stacked height. For
                // example, text 20 px, icon 24 px and an iconBaselineDistance of 14 px stack to 58
                // px, so a 72 px minimum would win.
                val targetHeight = maxOf(adjustedPadding, totalHeight)
                // Both baselines come from the text, its first and its last, and are handed to the
                // placement in that order.
                val labelFirstBaseline = textPlaceable?.get(FirstBaseline)
                val iconFirstBaseline = textPlaceable?.get(LastBaseline)
                layout(
                    maxWidth,
                    targetHeight,
                    placementBlock =
                        LabelIconPlacement(
                            textPlaceable,
                            iconPlaceable,
                            this,
                            maxWidth,
                            targetHeight,
                            labelFirstBaseline,
                            iconFirstBaseline,
                        ),
                )
            }

            else -> {
                (labelSlot as PopupLayout).setParentLayoutDirection(iconSlot as LayoutDirection)
                // This mode needs labelSlot to be a PopupLayout and iconSlot a LayoutDirection,
                // and it places nothing.
                layout(0, 0) {}
            }
        }
}
