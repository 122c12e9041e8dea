package app.ui.bridge

import app.chart.ChartFilterState

/** The price chart's filter state that the details screen shows. */
typealias CollectionFilter = ChartFilterState
