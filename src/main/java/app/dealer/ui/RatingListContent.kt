/*
 * Draws a vertical list of rating values and a horizontal fill bar. RatingList sorts its nullable
 * input and lays out one clickable text per rating in a column, which it measures inside a
 * SubcomposeLayout and then stacks. Each click reports the clicked rating through the callback.
 * Ratings with a value are underlined, and ratings without one are muted and show empty text.
 */
package app.dealer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.theme2.C24Themes
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import com.branerix.mobile.model.api.response.ObdaLia

/**
 * A null list draws nothing at all. Clicking an entry passes that same ShippingInfo to
 * onUserAction, and this includes entries whose value is null.
 */
@Composable
fun RatingList(
    ratings: List<ObdaLia.ShippingInfo>?,
    onUserAction: (ObdaLia.ShippingInfo) -> Unit,
    modifier: Modifier
) {
    ratings?.let {
        // The list is sorted again whenever a different list is passed in. The sort is ascending
        // by value, and compareValues puts null values first.
        val sortedRatings = remember(it) {
            it.sortedWith { first, second -> compareValues(first.value?.toFloat(), second.value?.toFloat()) }
        }
        // These theme values are read here, in composable scope, and the subcompose lambda below
        // captures them.
        val listSpacing = SpacingLocal.current.contentPadding
        val cellSpacing = SpacingLocal.current.itemSpacing
        val dividerThickness = SpacingLocal.current.innerSpacing
        val titleStyle = TypographyLocal.current.mdRegular.copy(textDecoration = TextDecoration.Underline)
        val textStyle = TypographyLocal.current.mdRegular.copy(color = C24Themes.schemeLocal.current.muted)
        SubcomposeLayout(modifier) { constraints ->
            val placeables = subcompose(Unit) {
                Column(
                    Modifier.padding(horizontal = listSpacing),
                    verticalArrangement = Arrangement.spacedBy(cellSpacing)
                ) {
                    // A null value becomes empty text through orEmpty. The entry still keeps its
                    // click handler and vertical padding, so it takes up space and can still be
                    // tapped.
                    sortedRatings.forEach { rating ->
                        Text(
                            text = rating.value?.toString().orEmpty(),
                            modifier = Modifier.clickable { onUserAction(rating) }.padding(vertical = dividerThickness),
                            style = if (rating.value != null) titleStyle else textStyle
                        )
                    }
                }
            }.map { it.measure(constraints) }
            // The layout's width is that of the widest measured child, or 0 if nothing was
            // measured. Its height is the sum of all child heights. Children are placed from the
            // top, each one directly below the one before it.
            layout(placeables.maxOfOrNull { it.width } ?: 0, placeables.sumOf { it.height }) {
                var y = 0
                placeables.forEach { placeable ->
                    placeable.placeRelative(0, y)
                    y += placeable.height
                }
            }
        }
    }
}

/** Horizontal bar whose filled part covers [fraction] of the full width. */
@Composable
fun RatingDivider(fraction: Float) {
    val barHeight = 6.dp
    Box(
        Modifier.fillMaxWidth()
            .height(barHeight)
            .background(C24Themes.schemeLocal.current.line, ShapesLocal.current.rounded)
    ) {
        // The inner box is aligned to the start edge. For a fraction of 0.25, the primary-colored
        // fill covers the first quarter of the track, and the rest shows the line color.
        Box(
            Modifier.fillMaxWidth(fraction)
                .height(barHeight)
                .background(C24Themes.schemeLocal.current.primary, ShapesLocal.current.rounded)
                .align(Alignment.CenterStart)
        )
    }
}
