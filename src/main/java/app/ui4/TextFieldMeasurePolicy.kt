/*
 * Measures and lays out a text field from children tagged by layout id: a required Input and Box,
 * plus optional LeadingIcon, TrailingIcon, Placeholder, Label, Footnote and ErrorId. Icons are
 * measured first at a fixed icon size. Input and Placeholder then get the loose incoming
 * constraints offset by the icons' summed width. Box is sized from that icon-and-input row, and
 * Label, Footnote and ErrorId are measured against width constraints derived from Box's width. The
 * four intrinsic overrides share two helpers that combine the children's intrinsic sizes by the
 * same row-plus-stacked-text rule.
 */
package app.ui4

import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import app.theme2.Defaults
import app.ui.screens.WatchScreens
import app.ui.util.createConstraints
import app.ui.util.offsetConstraints
import contract.ActivityContract

/**
 * Has no fields, so one instance can serve any number of text fields.
 */
class TextFieldMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // Height is freed (min 0, max unbounded) so children report their natural height, while
        // the incoming width bounds are kept.
        val looseConstraints = constraints.copy(minHeight = 0, maxHeight = Constraints.Infinity)
        val width: Int
        // Icon constraints come from Defaults.iconSize rounded to pixels, with each dimension
        // given as both its own min and max, so every icon is forced to that one size.
        val height: Int; val iconSize = Defaults.iconSize; val fixedIconConstraints = createConstraints(
            iconSize.height.roundToPx(), iconSize.height.roundToPx(),
            iconSize.width.roundToPx(), iconSize.width.roundToPx()
        )
        // A missing icon leaves its placeable null, which counts as 0 width and 0 height below.
        val startIconPlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "LeadingIcon" }?.measure(fixedIconConstraints)
        val endIconPlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "TrailingIcon" }?.measure(fixedIconConstraints)
        // Packed size of both icons: summed widths in the high bits, tallest height in the low bits
        val iconsSize = WatchScreens.packInts(
            x = (startIconPlaceable?.width ?: 0) + (endIconPlaceable?.width ?: 0),
            y = maxOf(startIconPlaceable?.height ?: 0, endIconPlaceable?.height ?: 0)
        )
        // The summed icon width, read back from the high 32 bits, is passed negated so the input
        // area gives up room for the icons. With two 24px icons the offset is -48.
        val inputConstraints = offsetConstraints(-(iconsSize shr 32).toInt(), 0, looseConstraints)

        // Input is required: first throws NoSuchElementException if no child has that id.
        val innerTextFieldPlaceable = measurables.first { measurable -> measurable.layoutId == "Input" }.measure(inputConstraints)
        val inputSize = WatchScreens.packInts(x = innerTextFieldPlaceable.width, y = innerTextFieldPlaceable.height)
        // Placeholder is measured like Input but does not feed into any size below.
        val placeholderPlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "Placeholder" }?.measure(inputConstraints)

        // Row width is icons plus input. For example, two 24px icons and a 200x40 input give left
        // = 48 + 200 = 248.
        val left = (iconsSize shr 32).toInt() + (inputSize shr 32).toInt()
        val iconsHeight = (iconsSize and 0xffffffffL).toInt()
        val inputHeight = (inputSize and 0xffffffffL).toInt()
        // Row height is at least the tallest icon, the input height and Defaults.iconSize.width in
        // pixels. With the numbers above and a 24px icon size, height = max(24, 40, 24) = 40.
        height = maxOf(iconsHeight, maxOf(inputHeight, Defaults.iconSize.width.roundToPx()))
        val boxConstraints = createConstraints(
            left, left, height, height
        )
        // Box is required as well and is measured with fixed constraints built from left and
        // height, so it spans the whole icon-and-input row.
        val boxPlaceable = measurables.first { measurable -> measurable.layoutId == "Box" }.measure(boxConstraints)
        // Label, Footnote and ErrorId are all measured against constraints derived from Box's
        // measured width.
        val textConstraints = ActivityContract.widthConstraints(boxPlaceable.width)

        val labelPlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "Label" }?.measure(textConstraints)
        val footnotePlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "Footnote" }?.measure(textConstraints)
        val errorIdPlaceable = measurables.firstOrNull { measurable -> measurable.layoutId == "ErrorId" }?.measure(textConstraints)
        // Label, Box, Footnote and ErrorId are stacked, and a missing one adds 0. The icons, Input
        // and Placeholder are not added, because Box's height already covers that row.
        val totalHeight = (footnotePlaceable?.height ?: 0) + (errorIdPlaceable?.height ?: 0) + boxPlaceable.height + (labelPlaceable?.height ?: 0)
        // The reported width is taken from Box alone.
        width = boxPlaceable.width
        // Every placeable, including the nullable ones, is handed to ScreenActionHandler together
        // with the reported width and total height.
        return layout(width, totalHeight, ScreenActionHandler(boxPlaceable, labelPlaceable, placeholderPlaceable, innerTextFieldPlaceable, errorIdPlaceable, footnotePlaceable, startIconPlaceable, endIconPlaceable))
    }

    /**
     * Applies the given intrinsic measurement to each child and returns the widest of the Label,
     * the icon-and-input row, the Footnote and the ErrorId. Absent optional children count as 0,
     * and a missing Input throws.
     */
    private fun IntrinsicMeasureScope.intrinsicWidth(
        measurables: List<Measurable>,
        intrinsicMeasurement: (Measurable) -> Int
    ): Int {
        // Finds the first measurable whose content matches the given layout id
        fun List<Measurable>.findByLayoutId(id: Any) = firstOrNull { it.getContentOrNull() == id }

        // Floor applied to Input and both icons, taken from the icon width in pixels.
        val textFieldMinWidth = Defaults.iconSize.width.roundToPx()
        val labelWidth = measurables.findByLayoutId("Label")?.let(intrinsicMeasurement) ?: 0
        val iconWidth = measurables.findByLayoutId("LeadingIcon")?.let {
            maxOf(
                intrinsicMeasurement(it),
                textFieldMinWidth
            )
        } ?: 0
        val placeholderWidth = measurables.findByLayoutId("Placeholder")?.let(intrinsicMeasurement) ?: 0
        val textFieldWidth =
            measurables.first { it.getContentOrNull() == "Input" }.let { maxOf(intrinsicMeasurement(it), textFieldMinWidth) }
        val trailingWidth = measurables.findByLayoutId("TrailingIcon")?.let {
            maxOf(
                intrinsicMeasurement(it),
                textFieldMinWidth
            )
        } ?: 0
        val footnoteWidth = measurables.findByLayoutId("Footnote")?.let(intrinsicMeasurement) ?: 0
        val errorWidth = measurables.findByLayoutId("ErrorId")?.let(intrinsicMeasurement) ?: 0
        // Icons and the wider of placeholder and input share one row, so their widths are summed.
        val beforeAfterIconsWidth = iconWidth + maxOf(placeholderWidth, textFieldWidth) + trailingWidth
        // For example, a label of 120 and a row of 24 + max(0, 200) + 24 = 248 give 248.
        val width = maxOf(labelWidth, beforeAfterIconsWidth, footnoteWidth, errorWidth)
        return width
    }

    /**
     * Mirrors intrinsicWidth vertically: the row takes the tallest of icons, placeholder and
     * input, and the text children are added on top of it.
     */
    private fun IntrinsicMeasureScope.intrinsicHeight(
        measurables: List<Measurable>,
        intrinsicMeasurement: (Measurable) -> Int
    ): Int {
        // Finds the first measurable whose content matches the given layout id
        fun List<Measurable>.findByLayoutId(id: Any) = firstOrNull { it.getContentOrNull() == id }

        // Icon heights are floored at the icon height.
        val iconHeight = measurables.findByLayoutId("LeadingIcon")?.let {
            maxOf(
                intrinsicMeasurement(it),
                Defaults.iconSize.height.roundToPx()
            )
        } ?: 0
        val placeholderHeight = measurables.findByLayoutId("Placeholder")?.let(intrinsicMeasurement) ?: 0
        // Unlike the width rule, Input's height has no floor.
        val textFieldHeight = measurables.first { it.getContentOrNull() == "Input" }.let(intrinsicMeasurement)
        val trailingHeight = measurables.findByLayoutId("TrailingIcon")?.let {
            maxOf(
                intrinsicMeasurement(it),
                Defaults.iconSize.height.roundToPx()
            )
        } ?: 0
        val footnoteHeight = measurables.findByLayoutId("Footnote")?.let(intrinsicMeasurement) ?: 0
        val labelHeight = measurables.findByLayoutId("Label")?.let(intrinsicMeasurement) ?: 0
        val errorHeight = measurables.findByLayoutId("ErrorId")?.let(intrinsicMeasurement) ?: 0
        // Calculate the size of the container
        val containerHeight =
            maxOf(iconHeight, placeholderHeight, textFieldHeight, trailingHeight)

        // Label, footnote and error text are stacked with the container.
        val totalHeight = labelHeight + containerHeight + footnoteHeight + errorHeight
        // For example, a label of 16, a row of max(24, 0, 40, 24) = 40 and a footnote of 14 with
        // no error give 70.
        return totalHeight
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int {
        // Each child's min intrinsic width at the given height is fed to the shared width rule.
        return intrinsicWidth(measurables) { it.minIntrinsicWidth(height) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        height: Int,
    ): Int {
        // Same rule as minIntrinsicWidth, using each child's max intrinsic width instead.
        return intrinsicWidth(measurables) { it.maxIntrinsicWidth(height) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        // Each child's min intrinsic height at the given width is fed to the shared height rule.
        return intrinsicHeight(measurables) { it.minIntrinsicHeight(width) }
    }

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        width: Int,
    ): Int {
        // Same rule as minIntrinsicHeight, using each child's max intrinsic height.
        return intrinsicHeight(measurables) { it.maxIntrinsicHeight(width) }
    }
}
