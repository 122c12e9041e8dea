/*
 * Turns one API watch listing plus localized strings into the display-ready fields of one article
 * list item. The factory's create method works out each field with ordered when checks over the
 * watch's sold, inactive, sponsored, hot-label and seller values, so an earlier branch wins when
 * several apply. It keeps no state between calls and returns a new data object each time.
 */
package com.branerix.mobile.model.domain

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class ArticleItemData(
    val imageUrl: String,
    val imageUrls: ImmutableList<String>,
    val topBadgeLabel: String?,
    val title: String,
    val subtitle: String,
    val boxAndPapers: String?,
    val price: String,
    val country: String,
    val delivery: String?,
    val badge: ListingSummary?
) {
    object ArticleItemFactory {
        fun create(watch: Watch, translations: Translations): ArticleItemData {
            // An inactive listing shows no image whether or not it is sold; only active listings
            // use thumbnailUrl.
            val imageUrl = when {
                watch.inactive && watch.sold -> ""
                watch.inactive -> ""
                else -> watch.thumbnailUrl
            }

            val imageUrls = watch.thumbnailUrls.toImmutableList()

            // Sponsored beats popular, so a top offer that also has a hot label shows the
            // sponsored text.
            val topLabel = when {
                watch.topOffer -> translations.searchresultSponsored
                watch.hotLabel != null -> translations.searchresultPopular
                else -> null
            }

            // There is no else branch, so this when must cover every ScopeOfDelivery value, and
            // the result is never null despite the nullable field.
            val boxAndPapers = when (watch.scopeOfDelivery) {
                ScopeOfDelivery.WatchOnly -> translations.norbeNiaDetailsScopeOnlywatch
                ScopeOfDelivery.WithBox -> translations.norbeNiaDetailsScopeWithbox
                ScopeOfDelivery.WithPapers -> translations.norbeNiaDetailsScopeWithpapers
                ScopeOfDelivery.WithBoxAndPapers -> translations.norbeNiaDetailsScopeWithboxandpapers
            }

            // Sold beats deactivated, so a sold inactive watch reads sold. An active watch with a
            // null price shows the on-request label.
            val price = when {
                watch.sold -> translations.priceSold
                watch.inactive -> translations.availabilityDeactivated
                watch.price != null -> watch.price
                else -> translations.priceOnRequestLabel
            }

            // Seller checks come first, so a private seller's auction gets the NorbeNia
            // badge.
            val listingSummary = when {
                watch.seller?.type == "NorbeNia" -> ListingSummary.NorbeNia
                watch.seller?.chrono24Dealer == true -> ListingSummary.Chrono24Direct
                watch.auction -> ListingSummary.Auction
                else -> null
            }

            return ArticleItemData(
                imageUrl = imageUrl,
                imageUrls = imageUrls,
                topBadgeLabel = topLabel,
                title = watch.title,
                subtitle = watch.subtitle,
                boxAndPapers = boxAndPapers,
                price = price,
                country = watch.countryCode,
                delivery = watch.shippingCosts,
                badge = listingSummary
            )
        }
    }
}
