/*
 * Lays out a price chart above a horizontal row of filter chips. The selected ChartFilterType is
 * kept as saveable local state and chooses which PriceChartDataDto is drawn. A tap on a chip
 * updates that state, reports the filter to the caller, then launches ChartFilterScrollEffect to
 * bring the chip fully into view. While showPlaceholder is true, the chips are disabled and the
 * chart area shows the loading placeholder.
 */
package app.ui.chart

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.model.shared.ChartFilter
import com.branerix.mobile.model.shared.ChartFilterType
import app.model.shared.PriceChartDataDto
import app.ui.placeholder.loadingPlaceholder as placeholder
import app.chart.PriceChart.drawPriceChart
import app.theme2.LocalSpacing
import kotlinx.coroutines.launch

/**
 * The floor for the chart's height cap when the available width is narrow.
 */
private val minChartWidth: Dp = 256.dp

@Composable
fun PriceChartContent(
    modifier: Modifier,
    key: Any,
    showPlaceholder: Boolean,
    availableSize: DpSize?,
    chartFilters: List<ChartFilter>,
    priceCharts: Map<ChartFilterType, PriceChartDataDto>,
    onChartFilterSelect: (ChartFilter) -> Unit,
    chartModifier: Modifier
) {
    Column(modifier) {
        // The selection resets whenever key changes and starts at the map's first key, which is
        // null for an empty map.
        var selectedChartFilterType by rememberSaveable(key) {
            mutableStateOf(priceCharts.keys.firstOrNull())
        }
        // This is null when nothing is selected or the map has no chart for the selected type.
        val selectedChartData = selectedChartFilterType?.let { type ->
            priceCharts[type]
        }

        // A 16:9 ratio, used both to size the chart without a known size and to scale the height
        // cap.
        val chartAspectRatio = rememberSaveable { 16f / 9f }

        // With a known size the chart height is capped; otherwise it keeps its aspect ratio
        val chartSizeModifier = if (availableSize != null) {
            val maxChartHeight = maxOf(availableSize.width, minChartWidth)
            // Example: an available size of 400 by 900 dp gives min(900/1.78 ≈ 506, max(400, 256)
            // = 400), so the height is capped at 400 dp.
            chartModifier.sizeIn(maxHeight = minOf(availableSize.height / chartAspectRatio, maxChartHeight))
        } else {
            chartModifier.aspectRatio(chartAspectRatio)
        }

        Box(modifier = chartSizeModifier.fillMaxWidth()) {
            // The empty box and the drawn chart share this modifier, so both show the loading
            // placeholder the same way.
            val placeholderModifier = Modifier.fillMaxSize().placeholder(showPlaceholder)

            if (selectedChartData == null) {

                Box(placeholderModifier)
            } else {

                val currency = selectedChartData.currency
                val dataPoints = selectedChartData.dataPoints
                drawPriceChart(
                    selectedChartData.baseLineValue,
                    currency,
                    dataPoints,
                    placeholderModifier
                ) {
                    PriceChartHeader(selectedChartData)
                }
            }

        }

        Spacer(Modifier.height(LocalSpacing.current.sectionSpacing))
        val chartFiltersListState = rememberLazyListState()
        val chartFiltersScrollScope = rememberCoroutineScope()
        // Using fillMaxWidth then wrapContentWidth centres the row when its chips are narrower
        // than the screen.
        LazyRow(
            modifier = Modifier.fillMaxWidth().wrapContentWidth(),
            state = chartFiltersListState,
            contentPadding = PaddingValues(horizontal = LocalSpacing.current.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.itemSpacing)
        ) {
            // Keys come from buildKey so the scroll effect can match visible items to the tapped
            // filter; keys must be unique within the row.
            items(chartFilters, key = { it.buildKey() }) { chartFilter ->
                ChartFilterRowItem(
                    chartFilter = chartFilter,
                    enabled = !showPlaceholder,
                    selected = chartFilter.value == selectedChartFilterType,
                    onClick = {
                        selectedChartFilterType = chartFilter.value
                        onChartFilterSelect(chartFilter)
                        chartFiltersScrollScope.launch {
                            // This runs in the remembered scope, so the scroll is cancelled if the
                            // composable leaves the composition.
                            ChartFilterScrollEffect(chartFiltersListState, chartFilter, chartFilters)
                        }
                    }
                )
            }
        }
        Spacer(Modifier.height(LocalSpacing.current.sectionSpacing))
    }
}
