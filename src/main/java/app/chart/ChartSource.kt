package app.chart

/** The chart data source that the Koin modules bind [ChartSourceImpl] to. */
interface ChartSource

class ChartSourceImpl : ChartSource
