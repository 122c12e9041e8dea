package app.text

import androidx.compose.runtime.Composable
import app.model.shared.MoneyDto
import app.ui.common.formatPrice
import app.ui.common.LocalLocale
import com.branerix.mobile.model.api.shared.Price
import java.text.NumberFormat

/** The price in its currency for the composition's locale. */
@Composable
fun Price.formatPrice(): String = formatPrice(MoneyDto(value.toBigDecimal(), currency))

/** A value given in percent (12.5 for 12.5 %) as a percentage for the composition's locale. */
@Composable
fun Double.formatPercent(): String =
    NumberFormat.getPercentInstance(LocalLocale.current).apply { maximumFractionDigits = 1 }.format(this / 100)
