/*
 * Pairs two ChartData values and implements no contract or listener interface.
 */
package app.messenger.contracts

import app.results.ChartData

data class ShowNormeVioOverviewChartData(
    val estimatedWorthRequestState: ChartData,
    val profitLossRequestState: ChartData,
)
