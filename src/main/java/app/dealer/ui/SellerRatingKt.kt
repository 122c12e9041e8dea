/*
 * Shows the translated customer-rating heading in the h4 style. When a customer rating is present
 * it is added in parentheses, so a rating of 4.8 gives the heading followed by " (4.8)". Without a
 * rating the heading stands alone.
 */
package app.dealer.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.PaletteHolder
import app.ui.common.WindowSizePresets
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun SellerRating(rating: ObdaLia.ShippingInfo, modifier: Modifier) {
    val translations = WindowSizePresets.extraSmall.current
    Text(
        text = translations.translate("details.seller.customer.rating")
                + rating.customerRating?.let {
            " ($it)"
        }.orEmpty(),
        modifier = modifier,
        style = PaletteHolder.palette.current.h4,
    )
}
