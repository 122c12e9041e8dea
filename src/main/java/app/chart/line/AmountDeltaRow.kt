/*
 * Renders a price-change summary: a row with the amount, the signed delta and, if present, the
 * signed percentage, above a caption with the localized date. The delta and percentage texts each
 * take their color from deltaColor applied to their own number, so they are colored independently.
 * Both go through the shared AmountFormatter instances, and spacing and type styles come from the
 * theme composition locals.
 */
package app.chart.line

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.chart.SMALL_PADDING
import app.chart.components.formatSigned
import app.chart.tooltip.deltaColor
import app.text.formatPrice
import app.time.formatLocalized
import app.ui.theme.LocalColors
import app.ui.theme.LocalDimensions
import app.ui.theme.LocalTypography
import com.branerix.mobile.model.api.shared.Price
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import java.util.Locale

class AmountDeltaRow(
    private val date: Instant,
    private val amount: Price,
    private val deltaAmount: Price,
    private val percentage: Double?

) : @Composable () -> Unit {

    private val padding: Dp = SMALL_PADDING

    @Composable
    override fun invoke() {
        // Padding is applied twice: first the fixed bottom gap, then the theme padding on every
        // side, so the bottom edge gets both.
        Column(
            modifier = Modifier
                .padding(bottom = padding)
                .padding(LocalDimensions.current.padding),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(amount.formatPrice(), style = LocalTypography.current.body)
                Text(
                    deltaAmount.formatSigned(AmountFormatter.amountFormatter),
                    style = LocalTypography.current.caption.copy(color = deltaColor(deltaAmount.value))
                )
                // A null percentage leaves out the third text entirely rather than showing a
                // placeholder.
                percentage?.let {
                    Text(
                        formatSigned(it, AmountFormatter.doubleFormatter),
                        style = LocalTypography.current.caption.copy(color = deltaColor(it))
                    )
                }
            }
            // The date uses the yMMMd skeleton with the device's default locale and system time
            // zone, so the same Instant can show a different day in another zone.
            Text(
                date.formatLocalized(
                    "yMMMd",
                    Locale.getDefault(),
                    TimeZone.currentSystemDefault()
                ),
                style = LocalTypography.current.caption.copy(color = LocalColors.current.textSecondary)
            )
        }
    }
}
