package app.chart.components

import androidx.compose.runtime.Composable
import app.chart.line.AmountFormatter
import com.branerix.mobile.model.api.shared.Price

/** The change by [formatter], with a plus sign before a rise (a fall keeps the formatter's minus). */
@Composable
fun Price.formatSigned(formatter: AmountFormatter): String =
    (if (value > 0) "+" else "") + formatter(this)

/** The change [value] by [formatter], with a plus sign before a rise. */
@Composable
fun formatSigned(value: Double, formatter: AmountFormatter): String =
    (if (value > 0) "+" else "") + formatter(value)
