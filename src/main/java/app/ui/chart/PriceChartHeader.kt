package app.ui.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.model.shared.PriceChartDataDto
import app.ui.common.LocalLocale
import java.text.NumberFormat
import java.util.Currency

/**
 * The chart's title: the last point's amount in the chart's currency and its change (amount and
 * percent) over the chart's range, as the data points carry them.
 */
@Composable
internal fun PriceChartHeader(data: PriceChartDataDto) {
    val last = data.dataPoints.lastOrNull() ?: return
    val format = NumberFormat.getCurrencyInstance(LocalLocale.current).apply {
        runCatching { currency = Currency.getInstance(data.currency) }
        maximumFractionDigits = 0
    }
    Column {
        Text(format.format(last.amount), style = MaterialTheme.typography.titleMedium)
        val sign = if (last.deltaAmount > 0.0) "+" else ""
        val percent = last.deltaPercent?.let { " ($sign${"%.1f".format(LocalLocale.current, it)} %)" }.orEmpty()
        Text("$sign${format.format(last.deltaAmount)}$percent", style = MaterialTheme.typography.bodyMedium)
    }
}
