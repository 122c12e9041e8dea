/*
 * Builds the shipping line under a listing's price, choosing among no text, an auction estimate
 * label or a translated shipping sentence. The sentence's key comes from two flags, free shipping
 * and same country. It is filled with the country name and, when shipping is paid, the price. The
 * country name is then underlined, tagged and made clickable to call the given callback.
 */
package app.checkout.infobox

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import app.ui.common.LocalLocale
import localization.LocalTranslations
import app.ui.common.formatPrice
import app.ui.compose6.ClickableAnnotatedText
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.fillPlaceholders
import java.util.Locale

@Composable
fun ShippingCostText(
    details: ObdaLia?,
    onMainShippingDetailsClicked: () -> Unit
) {
    val obdaLiaIsSold = details?.isSold == true
    val obdaLiaIsAuction = details?.isAuction == true
    val galsaZaIsEstimatePrice = details?.auction != null

    val shippingInfo = details?.shipping
    val obdaLiaIsShippingCostAvailable = details?.shipping != null &&
            details.isAuction != true && details.isSold != true
    val obdaLiaIsShippingFree = details?.shipping?.isFree == true

    // Sold or auction-flagged listings show nothing, and only after that does the presence of
    // auction data select the estimate label, so these checks must keep this order.
    if (obdaLiaIsSold || obdaLiaIsAuction) {
        // No text to show
    } else if (galsaZaIsEstimatePrice) {
        Text(
            text = LocalTranslations.current.translate("auctions.estimate-price"),
        )
    } else if (shippingInfo != null && obdaLiaIsShippingCostAvailable) {
        val obdaLiaSellerCountryISO = shippingInfo.countryCode

        // A locale built from just the country code yields that country's name in the app locale,
        // such as Germany for DE in English; a null code becomes an empty string.
        val country = Locale("", shippingInfo.countryCode ?: "").getDisplayCountry(LocalLocale.current)
        // Compares the seller's shipping country with the listing's own country code, and two null
        // codes count as the same country.
        val obdaLiaIsShippingSameCountry =
            obdaLiaSellerCountryISO == details?.countryCode
        val obdaLiaShippingCountryName = country

        // 1. Pick the translation key
        val key = when {
            obdaLiaIsShippingFree && obdaLiaIsShippingSameCountry ->
                "watch-details.free-shipping-within"

            obdaLiaIsShippingFree && !obdaLiaIsShippingSameCountry ->
                "details.shipping-cost.free"

            !obdaLiaIsShippingFree && obdaLiaIsShippingSameCountry ->
                "watch-details.paid-secured-shipping-within"

            else -> // Paid shipping to another country
                "details.shipping-cost"
        }

        // 2. Translate the key directly
        val translatedText = LocalTranslations.current.translate(key)

        // 3. Fill in the country, and the price when shipping is paid
        val finalText = when {
            // Both free cases fill in only the country name, while paid shipping passes the
            // formatted price first, or an empty string when the price is missing, and then the
            // country.
            obdaLiaIsShippingFree && obdaLiaIsShippingSameCountry -> {
                translatedText.fillPlaceholders(obdaLiaShippingCountryName)
            }

            obdaLiaIsShippingFree -> {
                translatedText.fillPlaceholders(obdaLiaShippingCountryName)
            }

            else -> {
                val obdaLiaFormattedPrice = shippingInfo.price
                    ?.let { formatPrice(it) } ?: ""
                translatedText.fillPlaceholders(
                    obdaLiaFormattedPrice,
                    obdaLiaShippingCountryName
                )
            }
        }

        // The country name is underlined and tagged so it can be clicked
        val linkStyle = SpanStyle(textDecoration = TextDecoration.Underline)
        val annotatedText = buildAnnotatedString {
            append(finalText)
            // indexOf finds only the first occurrence, so a name that appears twice is underlined
            // and tagged once, and when the name is absent the text stays plain.
            val start = finalText.indexOf(obdaLiaShippingCountryName)
            if (start >= 0) {
                val end = obdaLiaShippingCountryName.length + start
                addStyle(linkStyle, start, end)
                addStringAnnotation(
                    tag = obdaLiaShippingCountryName,
                    annotation = obdaLiaShippingCountryName,
                    start = start,
                    end = end
                )
            }
        }
        // remember keyed on the callback keeps the same lambda across recompositions until the
        // callback changes; the lambda ignores the offset it receives.
        val onClick = remember(onMainShippingDetailsClicked) {
            { _: Int -> onMainShippingDetailsClicked() }
        }
        ClickableAnnotatedText(
            text = annotatedText,
            onClick = onClick
        )
    }
}
