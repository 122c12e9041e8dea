/*
 * Lays out the payment-type badges in a wrapping row, spacing them by the theme's medium gap both
 * within a line and between lines.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalSpacing
import com.branerix.mobile.model.api.response.ObdaLia

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentTypesSection(
    modifier: Modifier,
    paymentTypes: List<ObdaLia.PaymentType?>
) {
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium, Alignment.CenterVertically)
    ) {
        // Null entries are skipped, so a list holding only nulls renders an empty FlowRow that
        // still takes the given modifier.
        paymentTypes.forEach {
            it?.let {
                PaymentTypeItem(paymentType = it)
            }
        }
    }
}
