/*
 * Lays out a top bar from three children found by layoutId: a navigation icon at the start, action
 * icons at the end and a title between them. The bar takes the full max width and a fixed height,
 * which is inflater rounded to pixels. Each child is measured with minWidth 0, and the title's max
 * width is whatever the two icons leave. Both icons are centred vertically. The title is placed by
 * the two arrangements, then pushed right of the navigation icon if it would start under it.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

/**
 * inflater is the bar height in pixels before rounding. selectedImage positions the title across
 * the whole width, and validator positions it within the height.
 */
class TopBarMeasurePolicy(
    val inflater: Float,
    val selectedImage: Arrangement.Horizontal,
    val validator: Arrangement.Vertical
) : MeasurePolicy {

    // Отступ title от нижнего края панели
    val verticalOffset: Int = 0

    override fun MeasureScope.measure(
        input: List<Measurable>,
        output: Constraints
    ): MeasureResult {
        // 1. Измеряем navigation icon
        val navigationMeasurable = input.first {
            it.layoutId == "navigationIcon"
        }
        // Only minWidth is relaxed. The icon keeps the incoming max width and the height bounds.
        val navigationPlaceable = navigationMeasurable.measure(
            output.copy(
                minWidth = 0
            )
        )

        // 2. Измеряем action icons
        val actionsMeasurable = input.first {
            it.layoutId == "actionIcons"
        }
        val actionsPlaceable = actionsMeasurable.measure(
            output.copy(
                minWidth = 0
            )
        )

        // 3. Вычисляем доступную ширину для title
        val titleMaxWidth = if (output.maxWidth == Constraints.Infinity) {
            // An unbounded width stays unbounded, because subtracting icon widths from
            // Constraints.Infinity would not give a real limit.
            output.maxWidth
        } else {
            // For example, maxWidth 360 with a 48 px navigation icon and 96 px of actions leaves
            // 216 for the title. The floor of 0 covers icons wider than the bar.
            maxOf(
                0,
                output.maxWidth - navigationPlaceable.width - actionsPlaceable.width
            )
        }

        // 4. Измеряем title
        val titleMeasurable = input.first {
            it.layoutId == "title"
        }
        val titlePlaceable = titleMeasurable.measure(
            output.copy(
                minWidth = 0,
                maxWidth = titleMaxWidth
            )
        )

        // 5. Первая базовая линия title для выравнивания
        val titleBaseline = if (titlePlaceable[FirstBaseline] != Integer.MIN_VALUE) {
            titlePlaceable[FirstBaseline]
        } else {
            0
        }

        // 6. Вычисляем высоту верхней панели
        val height = inflater.roundToInt()

        // 7. Размещаем слоты
        return layout(output.maxWidth, height) {
            // Размещаем navigation icon с учётом центрирования
            navigationPlaceable.placeRelative(0, (height - navigationPlaceable.height) / 2)

            // Позиционируем title по заданным расположениям
            val titleX = IntArray(1)
            // The arrangement spans the whole bar width, not just the gap between the icons, so a
            // centred title is centred on the bar itself.
            with(selectedImage) {
                arrange(output.maxWidth, intArrayOf(titlePlaceable.width), layoutDirection, titleX)
            }
            val titleY = IntArray(1)
            with(validator) {
                arrange(height, intArrayOf(titlePlaceable.height), titleY)
            }
            // A nonzero offset would put the title's first baseline that many pixels above the
            // bottom. For example, height 56, offset 16 and baseline 14 give a top of 26.
            val titleTop = if (verticalOffset == 0) {
                titleY[0]
            } else {
                height - verticalOffset - titleBaseline
            }
            // If the arranged start falls under the navigation icon, the title starts at the
            // icon's right edge instead. For example, titleX 10 with a 48 px icon becomes 48.
            titlePlaceable.placeRelative(maxOf(titleX[0], navigationPlaceable.width), titleTop)

            // Размещаем action icons с учётом центрирования
            actionsPlaceable.placeRelative(
                output.maxWidth - actionsPlaceable.width,
                (height - actionsPlaceable.height) / 2
            )
        }
    }
}
