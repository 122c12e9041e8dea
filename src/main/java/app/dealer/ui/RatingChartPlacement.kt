/*
 * Places the rows measured by RatingChartMeasure from top to bottom, moving a running y down by
 * each row's height plus one item spacing. Within a row the star label sits at x 0, and the
 * percentage follows the widest label and the bar gap. The bar starts at totalWidth plus the label
 * gap.
 */
package app.dealer.ui

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Dp
import com.branerix.mobile.model.api.response.ObdaLia

class RatingChartPlacement(
    private val ratingsSorted: List<ObdaLia.StarRating>,
    private val starsPlaceables: List<Placeable>,
    private val percentagePlaceables: List<Placeable>,
    private val labelWidth: Int,
    private val measureScope: SubcomposeMeasureScope,
    private val barSpacing: Dp,
    private val barPlaceables: List<Placeable>,
    private val totalWidth: Int,
    private val labelSpacing: Dp,
    private val clickAreaPlaceables: List<Placeable>,
    private val itemSpacing: Dp
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        var currentY = 0
        with(scope) {
            ratingsSorted.forEachIndexed { index, rating ->
                val starRow = starsPlaceables[index]
                val percentRow = percentagePlaceables[index]
                starRow.place(0, currentY)
                percentRow.placeRelative(
                    with(measureScope) { barSpacing.roundToPx() } + labelWidth,
                    currentY
                )
                val rowHeight = maxOf(starRow.height, percentRow.height)
                // Bars are centred vertically within their row
                val barOffset = (rowHeight - barPlaceables[index].height).coerceAtLeast(0) / 2
                barPlaceables[index].placeRelative(
                    with(measureScope) { labelSpacing.roundToPx() } + totalWidth,
                    currentY + barOffset
                )
                // Ratings with no count get no click area. The others start half an item spacing
                // above the row, so with 8px spacing the area begins 4px higher and reaches into
                // both neighbouring gaps.
                if (rating.count > 0) {
                    clickAreaPlaceables[index].placeRelative(
                        0, currentY - with(measureScope) { itemSpacing.roundToPx() } / 2
                    )
                }
                currentY += rowHeight + with(measureScope) { itemSpacing.roundToPx() }
            }
        }
    }
}
