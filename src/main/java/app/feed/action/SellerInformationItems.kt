/*
 * Builds the rows of a seller's details page from translated texts and the seller's data. The
 * icons are created lazily and shared by all the rows. A blank or missing value gives null, so the
 * row is dropped. The trusted-seller row always exists. The offers row needs a positive count, and
 * it hands OfferCountClick with the merchant id to the caller's action handler.
 */
package app.feed.action

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.icons.IconFactory
import app.ui.icons.IconProvider
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.fillPlaceholders

/**
 * Each icon is created on first use and then reused. The cast fails if the provider's result is
 * not an ImageVector.
 */
private val companyIcon: ImageVector by lazy { IconProvider(29).invoke() as ImageVector }
private val memberIcon: ImageVector by lazy { IconProvider(28).invoke() as ImageVector }
/**
 * Shared by the address row and the country row.
 */
private val locationIcon: ImageVector by lazy { IconFactory(20).invoke() as ImageVector }
private val offersIcon: ImageVector by lazy { IconProvider(7).invoke() as ImageVector }
private val trustedSellerIcon: ImageVector by lazy { IconProvider(26).invoke() as ImageVector }

/**
 * The rows of a seller's details page. Each returns null where the seller has no value for its
 * row, and the row is then left out.
 */
internal object MerchantInformationItems {

    /**
     * translations is not read here; the name itself is the title, and a blank name gives no row.
     */
    fun companyNameItem(translations: Translations, companyName: String?): LabeledIconItem? =
        companyName?.takeIf { it.isNotBlank() }?.let {
            LabeledIconItem(icon = companyIcon, title = it, subtitle = null)
        }

    /** E.g. "2015" fills the active-since text. */
    fun memberSinceItem(translations: Translations, memberSince: String?): LabeledIconItem? =
        memberSince?.takeIf { it.isNotBlank() }?.let {
            LabeledIconItem(
                icon = memberIcon,
                title = translations.translate("merchant.information.active-since").fillPlaceholders(it),
                subtitle = null,
            )
        }

    /** The street lines, then zip code and city; null when the address has none of them. */
    fun addressItem(translations: Translations, address: Address?): LabeledIconItem? {
        // Zip code and city join on one line, separated by a space, and blank parts are dropped.
        // For example, zip "12345" with a blank city gives "12345"; if both are blank or null,
        // that line is left out.
        val lines = listOfNotNull(
            address?.street1?.takeIf { it.isNotBlank() },
            address?.street2?.takeIf { it.isNotBlank() },
            listOfNotNull(address?.zipCode, address?.city).filter { it.isNotBlank() }.joinToString(" ").takeIf { it.isNotEmpty() },
        )
        if (lines.isEmpty()) return null
        // The translated headline is the title, and the address lines go into the subtitle, one
        // per line.
        return LabeledIconItem(
            icon = locationIcon,
            title = translations.translate("merchant.information.location.headline"),
            subtitle = lines.joinToString("\n"),
        )
    }

    fun countryItem(translations: Translations, country: String?): LabeledIconItem? =
        country?.takeIf { it.isNotBlank() }?.let {
            // Unlike the other rows, the value here is the subtitle, under the translated label.
            LabeledIconItem(icon = locationIcon, title = translations.translate("global.country"), subtitle = it)
        }

    /** No row for no offers; the row's action opens the seller's offers (OfferCountClick). */
    fun offerCountItem(
        translations: Translations,
        merchantId: Long,
        offerCount: Long,
        onAction: (MerchantAction) -> Unit,
    ): ItemWithTrailingAction? =
        offerCount.takeIf { it > 0 }?.let { count ->
            ItemWithTrailingAction(
                icon = offersIcon,
                label = translations.translate("merchant.information.offers.headline"),
                text = count.toString(),
                trailingActionText = translations.translate("seller-details.showOffers.button"),
                onTrailingAction = { onAction(OfferCountClick(merchantId)) },
            )
        }

    /**
     * Takes no data about the seller, so whether the row is shown is up to the caller.
     */
    fun trustedSellerItem(translations: Translations): LabeledIconItem =
        LabeledIconItem(
            icon = trustedSellerIcon,
            title = translations.translate("merchant.information.trusted-seller.headline"),
            subtitle = null,
        )
}
