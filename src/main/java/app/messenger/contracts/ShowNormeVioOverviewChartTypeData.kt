/*
 * Bundles a current valuation, a list of chart filters and an untyped chart map, and the companion
 * supplies a prebuilt DEFAULT instance.
 */
package app.messenger.contracts

import app.model.shared.ChartFilter
import app.model.shared.ChartFilter2
import app.model.shared.MoneyDto
import com.branerix.mobile.model.api.response.ValuationDto
import java.math.BigDecimal

data class ShowNormeVioOverviewChartTypeData(
    val currentValuation: ValuationDto,
    val chartFilters: List<ChartFilter>,
    val priceCharts: Map<*, *>,
) {
    companion object {

        /**
         * Created once and shared. All three valuation amounts are 100 EUR, each ChartFilter2
         * entry becomes a ChartFilter named after that entry, and priceCharts is empty.
         */
        val DEFAULT = ShowNormeVioOverviewChartTypeData(
            currentValuation = ValuationDto(
                MoneyDto(BigDecimal.valueOf(100), "EUR"),
                MoneyDto(BigDecimal.valueOf(100), "EUR"),
                MoneyDto(BigDecimal.valueOf(100), "EUR"),
            ),
            chartFilters = ChartFilter2.entries.map { filter ->
                ChartFilter(filter.name, value = filter)
            },
            priceCharts = emptyMap<Any, Any>(),
        )
    }
}
