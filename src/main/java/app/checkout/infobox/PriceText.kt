/*
 * Shows a listing's price line: a sold label, the formatted price, or a price-on-request label.
 */
package app.checkout.infobox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import localization.LocalTranslations
import app.ui.common.formatPrice
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun PriceText(
    details: ObdaLia?,
    priceStyle: TextStyle
) {
    // Auction listings take their price from the auction data, even when it has none
    val priceObj = details?.auction.let { auction -> if (auction != null) auction.price else details?.price }

    // Sold wins over any price, and a null price from either source shows the on-request label.
    val displayText = if (details?.isSold == true) {
        LocalTranslations.current.translate("price.sold")
    } else {
        priceObj?.let { formatPrice(it) }
            ?: LocalTranslations.current.translate("priceOnRequest.label")
    }

    Text(
        text = displayText,
        style = priceStyle
    )
}
