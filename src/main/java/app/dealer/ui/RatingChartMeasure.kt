/*
 * Measures a rating chart with one row per entry of ratingsSorted, and each row holds a star
 * label, a percentage, a bar and a click area. Labels and percentages are measured first because
 * their widest entries fix where the bars start and how wide they may be. RatingChartPlacement
 * reads all four placeable lists by the same index, so each slot must emit one measurable per
 * rating, in the same order.
 */
package app.dealer.ui

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import com.branerix.mobile.model.api.response.ObdaLia

class RatingChartMeasure(
    private val ratingsSorted: List<ObdaLia.StarRating>,
    private val itemSpacing: Dp,
    private val sectionSpacing: Dp,
    private val activeStarStyle: TextStyle,
    private val disabledStarStyle: TextStyle,
    private val labelSpacing: Dp,
    private val onUserAction: (Any?) -> Unit
) : Function2<SubcomposeMeasureScope, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: SubcomposeMeasureScope,
        constraints: Constraints
    ): MeasureResult {
        val unconstrained = measureScope.run {
            measureScope.subcompose(RatingChartSlot.Stars) {
                SellerRatingLabels(ratingsSorted, activeStarStyle, disabledStarStyle).invoke()
            }.map { it.measure(constraints) }
        }
        val percents = measureScope.run {
            measureScope.subcompose(RatingChartSlot.Percentages) {
                ObdaLiaPercentContent(ratingsSorted).invoke()
            }.map { it.measure(constraints) }
        }
        // Each row is as tall as the taller of its star label and its percentage, and zip pairs
        // the two by index.
        val rowHeightSum = unconstrained.zip(percents)
            .map { (star, percent) -> maxOf(star.height, percent.height) }
            .sum()
        val itemSpacingPx = with(measureScope) { itemSpacing.roundToPx() }
        // There is one item spacing per row: 5 rows of 20px with 8px spacing give 5 * 8 + 100 =
        // 140px, which matches the y advance in RatingChartPlacement.
        val contentHeight = itemSpacingPx * ratingsSorted.size + rowHeightSum
        val maxStarWidth = unconstrained.maxOfOrNull { placeable -> placeable.width } ?: 0
        val maxPercentWidth = percents.maxOfOrNull { placeable -> placeable.width } ?: 0
        val sectionSpacingPx = with(measureScope) { sectionSpacing.roundToPx() }
        val barStart = maxPercentWidth + maxStarWidth + sectionSpacingPx
        val bars = measureScope.run {
            measureScope.subcompose(RatingChartSlot.Bars) {
                ObdaLiaBarsContent(ratingsSorted).invoke()
            }.map { measurable ->
                val barMaxWidth = constraints.maxWidth - barStart - labelSpacing.roundToPx()
                measurable.measure(
                    constraints.copy(
                        minWidth = constraints.minWidth.coerceAtMost(barMaxWidth),
                        maxWidth = barMaxWidth
                    )
                )
            }
        }
        val clickableRows = measureScope.subcompose(RatingChartSlot.ClickAreas) {
            ObdaLiaClickableContent(ratingsSorted, onUserAction).invoke()
        }
        val clickAreaPlaceables = clickableRows.mapIndexed { index, measurable ->
            val rowHeight = maxOf(unconstrained[index].height, percents[index].height)
            measurable.measure(
                constraints.copy(maxHeight = with(measureScope) { itemSpacing.roundToPx() } + rowHeight)
            )
        }
        return measureScope.layout(
            constraints.maxWidth,
            contentHeight,
            placementBlock = RatingChartPlacement(
                ratingsSorted = ratingsSorted,
                starsPlaceables = unconstrained,
                percentagePlaceables = percents,
                labelWidth = maxStarWidth,
                measureScope = measureScope,
                barSpacing = sectionSpacing,
                barPlaceables = bars,
                totalWidth = barStart,
                labelSpacing = labelSpacing,
                clickAreaPlaceables = clickAreaPlaceables,
                itemSpacing = itemSpacing
            )
        )
    }
}
