/*
 * Builds the optional rows of a merchant information list from translations and dealer data. The
 * retail-store builder always returns a row. The other builders return null when their input is
 * missing, empty or not positive, so a caller can drop absent rows. Most rows are LabeledIconItem;
 * the offers row is an ItemWithTrailingAction whose tap calls back with the seller id. The
 * location text comes from buildLocationDescription, which picks a filled placeholder, the bare
 * city, or nothing.
 */
package app.feed.action

import app.ui.icons.LanguagesIcon
import app.ui.icons.LocationIcon
import app.ui.icons.OffersIcon
import app.ui.icons.RetailStoreIcon
import app.ui.icons.SalesIcon
import app.ui.icons.TrustedSellerIcon
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.fillPlaceholders

internal fun retailStoreInformation(translations: Translations) =
    LabeledIconItem(
        icon = RetailStoreIcon,
        title = translations.translate("merchant.information.retail-store.headline"),
        subtitle = translations.translate("merchant.information.retail-store.description"),
    )

/**
 * A null or empty list gives null; otherwise the languages are joined with a comma and a space, so
 * [German, English] becomes "German, English".
 */
internal fun languagesInformation(
    translations: Translations,
    languages: List<String>?,
) = languages
    ?.takeIf { it.isNotEmpty() }
    ?.let { spokenLanguages ->
        LabeledIconItem(
            icon = LanguagesIcon,
            title = translations.translate("merchant.information.languages.headline"),
            subtitle =
                spokenLanguages
                    .joinToString(", "),
        )
    }

/**
 * Returns null when the dealer is null or when buildLocationDescription finds no city.
 */
internal fun locationInformation(
    translations: Translations,
    dealer: ObdaLia.DealerInfo?,
) = dealer
    ?.buildLocationDescription(
        translations.translate("merchant.information.location.description"),
    )?.let { locationDescription ->
        LabeledIconItem(
            icon = LocationIcon,
            title = translations.translate("merchant.information.location.headline"),
            subtitle = locationDescription,
        )
    }

/**
 * If city and country are both non-empty, the placeholder text is filled with the city and then
 * the country. If only the city is set, the city is returned as it is. An empty or missing city
 * gives null even when a country is set.
 */
internal fun ObdaLia.DealerInfo.buildLocationDescription(placeHolder: String): String? {
    // Copying city and country into locals lets the isNullOrEmpty checks below smart-cast them to
    // non-null String.
    val currentCity = city
    val currentCountry = country

    return when {
        !currentCity.isNullOrEmpty() && !currentCountry.isNullOrEmpty() -> {
            placeHolder.fillPlaceholders(currentCity, currentCountry)
        }

        !currentCity.isNullOrEmpty() -> {
            currentCity
        }

        else -> {
            null
        }
    }
}

/**
 * Only a positive offer count makes a row, so null, 0 or a negative count gives null. The count,
 * for example 7, becomes the trailing text "7", and tapping it calls storeSpoPage with
 * trustedSellerSpo.
 */
internal fun offersInformation(
    translations: Translations,
    offersCount: Int?,
    trustedSellerSpo: Long,
    storeSpoPage: (Long) -> Unit,
) = offersCount
    ?.takeIf { it > 0 }
    ?.let { currentOffersCount ->
        ItemWithTrailingAction(
            icon = OffersIcon,
            label = translations.translate("merchant.information.offers.headline"),
            text =
                translations
                    .translate("merchant.information.offers.description")
                    .fillPlaceholders("", "", ""),
            trailingActionText = currentOffersCount.toString(),
            onTrailingAction = { storeSpoPage(trustedSellerSpo) },
        )
    }

/**
 * Any non-null id gives a headline-only row, including 0 or a negative id; the id itself is never
 * shown.
 */
internal fun trustedSellerInformation(
    translations: Translations,
    trustedSellerId: Long?,
) = trustedSellerId
    ?.let {
        LabeledIconItem(
            icon = TrustedSellerIcon,
            title = translations.translate("merchant.information.trusted-seller.headline"),
            subtitle = null,
        )
    }

/**
 * Null, zero or negative sales give null. A count such as 12 fills the description placeholder
 * with 12.
 */
internal fun salesInformation(
    translations: Translations,
    numberOfSales: Int?,
) = numberOfSales
    ?.takeIf { it > 0 }
    ?.let { currentNumberOfSales ->
        LabeledIconItem(
            icon = SalesIcon,
            title = translations.translate("merchant.information.sales.headline"),
            subtitle =
                translations
                    .translate("merchant.information.sales.description")
                    .fillPlaceholders(currentNumberOfSales),
        )
    }
