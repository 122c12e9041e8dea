/*
 * Requests the estimated-worth chart data for one listing, narrowed by the given chart filter.
 */
package app.analytics

import app.api.NormeVioApi
import app.model.shared.ChartFilter2
import app.model.shared.ChartType

suspend fun NormeVioApi.estimatedWorth(worthParams: ChartFilter2, listingId: Long) =
    getNormeVioItemChartData(ChartType.EstimatedWorth, worthParams, listingId)
