/*
 * Loads price statistics sized to the device's screen density, passes the success data through
 * FilterValidModelsLambda and publishes the result in the view model's searchResults state.
 */
package app.analytics

import app.explore.densityBucket

class DisplayMetricsStateLoader(
    private val viewModel: SearchRepository2,
) {

    suspend fun load() {
        val metrics = viewModel.context.resources.displayMetrics
        val result = viewModel.searchApi
            .getPriceStatistics(identifier = null, itemizedPrice = true, density = metrics.densityBucket())
            .mapSuccessData(FilterValidModelsLambda())

        viewModel.searchResults.value = result
    }
}
