/*
 * Renders the optional payment heading and the accepted payment types in one column, passing the
 * list to PaymentTypesSection for layout; when both values are null nothing is emitted, so no
 * empty column takes space.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalSpacing
import app.chrono.ui.SectionTitle
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun PaymentDetailsSection(modifier: Modifier, details: ObdaLia) {
    val title = details.paymentTitle
    val paymentTypes = details.paymentTypes
    if (title != null || paymentTypes != null) {
        Column(modifier = modifier) {
            title?.let {
                SectionTitle(
                    modifier = Modifier.padding(bottom = LocalSpacing.current.large),
                    text = it
                )
            }
            // The list may still hold null entries, which PaymentTypesSection skips.
            paymentTypes?.let {
                PaymentTypesSection(modifier = Modifier.fillMaxWidth(), paymentTypes = it)
            }
        }
    }
}
