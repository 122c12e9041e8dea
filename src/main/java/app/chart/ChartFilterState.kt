package app.chart

import app.model.shared.ChartFilter
import app.model.shared.ChartFilterValue

/** The price chart's filters on the details screen; [filters] is null until they are known. */
data class ChartFilterState(val filters: LoadedChartFilters? = null)

/** The filters whose chart has been requested, by the range they select. */
data class LoadedChartFilters(val filters: Map<ChartFilterValue, ChartFilter>)
