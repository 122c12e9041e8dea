/*
 * Draws the loaded dealer details as one vertically scrolling column. The top part shows an
 * optional logo, the name, the seller type, an active-since line and a set of action links. Below
 * it, a watch list and a show-offers button appear only when there are top deals. It reads only
 * from the DealerDetailsContent it is given. Each user action goes out through one of seven
 * ControllerRefAdapter callbacks as a URL, the dealer model, the dispute text, a dealer id or a
 * DealerDetailsEvent.
 */
package app.dealerdetails

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.actions.ControllerRefAdapter
import app.model.api.response.Deal
import localization.LocalTranslations
import app.ui.components.ImagePlaceholder
import app.ui.components.WatchListScreen
import app.ui.components.showClickableText
import app.ui.helpers.actionLink
import app.ui.theme.AppTheme
import app.ui.theme.outlineBorder
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.domain.formatTranslation

/**
 * Each adapter is called like a one-argument function, and the link that calls it decides what it
 * receives. All four offer-list actions share onOfferClick and differ only by event type.
 */
class DealerDetailsScreen(
    val content: DealerDetailsContent,
    val onLinkClick: ControllerRefAdapter,
    val onSummaryClick: ControllerRefAdapter,
    val onRatingClick: ControllerRefAdapter,
    val onDisputeClick: ControllerRefAdapter,
    val onImprintClick: ControllerRefAdapter,
    val onOfferClick: ControllerRefAdapter,
    val onShowOffersClick: ControllerRefAdapter
) : ContentSlot {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        val dealerModel = content.dealerModel
        // Only the exact strings "Dealer" and "NorbeNia" map to a seller type; any other
        // value, including null, gives null and hides the seller-type line.
        val sellerType = when (dealerModel.type) {
            "Dealer" -> com.branerix.mobile.model.api.response.Dealer.SellerType.Dealer
            "NorbeNia" -> com.branerix.mobile.model.api.response.Dealer.SellerType.NorbeNia
            else -> null
        }

        Column(modifier = Modifier.padding(contentPadding).verticalScroll(rememberScrollState())) {
            // Only the dealer header and links get this medium padding. The top-deals section
            // below sits outside it, in the outer column.
            Column(modifier = Modifier.padding(AppTheme.dimensions.medium).fillMaxWidth()) {
                // The bordered logo box appears only for a non-null, non-blank URL. An empty or
                // whitespace-only URL skips it, so no empty frame is drawn.
                dealerModel.logoUrl?.takeIf { it.isNotBlank() }?.let { logoUrl ->
                    val border = outlineBorder()
                    Box(
                        modifier = Modifier
                            .padding(bottom = AppTheme.dimensions.medium)
                            .border(border.width, border.brush, AppTheme.shapes.medium)
                    ) {
                        // The width is fixed at 100 dp, and ContentScale.Fit keeps the whole logo
                        // visible within that width. The second argument is an empty string.
                        ImagePlaceholder(
                            logoUrl,
                            "",
                            Modifier.padding(AppTheme.dimensions.medium).width(100.dp),
                            contentScale = ContentScale.Fit
                        )
                    }
                }
                // A null name still draws the title line, just with empty text.
                Text(text = dealerModel.name.orEmpty(), style = AppTheme.typography.title)
                if (sellerType != null) {
                    // A verified dealer gets the verified-dealer label and NorbeNia gets the
                    // private-seller label, each from its own translation key.
                    val sellerTypeText = when (sellerType) {
                        com.branerix.mobile.model.api.response.Dealer.SellerType.Dealer ->
                            LocalTranslations.current.get("watch.details.verified.dealer")
                        com.branerix.mobile.model.api.response.Dealer.SellerType.NorbeNia ->
                            LocalTranslations.current.get("common.private-seller")
                    }
                    Text(text = sellerTypeText)
                }
                // A non-null activeSince is inserted into the active-since translation through
                // formatTranslation. A null value hides the line.
                dealerModel.activeSince?.let { since ->
                    Text(
                        text = formatTranslation(
                            LocalTranslations.current.get("merchant.information.active-since"),
                            since
                        )
                    )
                }
                // Large gap between the dealer header and the action links.
                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                Column {
                    // The description link appears only when a URL exists, and a click sends that
                    // same Uri to onLinkClick.
                    content.dealerDescriptionUrl?.let { url ->
                        // Dealer Description
                        actionLink(LocalTranslations.current.get("dealer.description.title")) { onLinkClick(url) }
                    }
                    // Summary
                    actionLink(LocalTranslations.current.get("dealer-details.summary.title")) { onSummaryClick(dealerModel) }
                    // The rating link appears only when a rating is present, but its handler
                    // receives the whole dealer model rather than the rating.
                    if (dealerModel.rating != null) {
                        // Customer Rating
                        actionLink(LocalTranslations.current.get("details.seller.customer.rating")) { onRatingClick(dealerModel) }
                    }
                    // A null dispute text hides this link. Otherwise the HtmlText itself is what
                    // onDisputeClick receives.
                    content.onlineDisputeResolutionText?.let { text ->
                        // Online Dispute Resolution
                        actionLink(LocalTranslations.current.get("dealer-details.online-dispute-resolution")) { onDisputeClick(text) }
                    }
                    // Imprint
                    actionLink(LocalTranslations.current.get("dealer-details.imprint")) { onImprintClick(dealerModel) }
                }
            }
            // The show offers button is only part of the top deals section
            content.topDeals.takeIf { it.isNotEmpty() }?.let { deals ->
                Spacer(modifier = Modifier.size(AppTheme.dimensions.large))
                if (deals.isNotEmpty()) {
                    val header = LocalTranslations.current.get("dealer-details.top-offers")
                    // Each handler is remembered with onOfferClick as its key, so the same lambda
                    // is reused across recompositions until the adapter changes. The lambda wraps
                    // the clicked Deal in its own event type.
                    val onFavoriteClick: (Deal) -> Unit = remember(onOfferClick) {
                        { onOfferClick(DealerDetailsEvent.FavoriteClicked(it)) }
                    }
                    val onItemClick: (Deal) -> Unit = remember(onOfferClick) {
                        { onOfferClick(DealerDetailsEvent.OfferClicked(it)) }
                    }
                    // Similar and add-search-alert carry no deal and send a fixed event through
                    // the same adapter.
                    val onSimilarClick: () -> Unit = remember(onOfferClick) {
                        { onOfferClick(DealerDetailsEvent.SimilarClicked) }
                    }
                    val onAddSearchAlertClick: () -> Unit = remember(onOfferClick) {
                        { onOfferClick(DealerDetailsEvent.AddSearchAlertClicked) }
                    }
                    // The login flag and favorite ids come straight from content. The header text
                    // is handed to the list rather than drawn here.
                    WatchListScreen(
                        isLoggedIn = content.isUserLoggedIn,
                        items = deals,
                        favorites = content.favorites,
                        onFavoriteClick = onFavoriteClick,
                        onItemClick = onItemClick,
                        onSimilarClick = onSimilarClick,
                        header = header,
                        onAddSearchAlertClick = onAddSearchAlertClick
                    )
                }
                // The show-offers button needs a dealerId, so a null id hides it. Because it sits
                // inside the top-deals block, it is also hidden when topDeals is empty.
                dealerModel.dealerId?.let { dealerId ->
                    // show offers button
                    val text = LocalTranslations.current.get("seller-details.showOffers.button")
                    // dealerId is a remember key alongside the adapter, so a changed id produces a
                    // new lambda instead of one that still sends the old id.
                    val onClick: () -> Unit = remember(onShowOffersClick, dealerId) {
                        { onShowOffersClick(dealerId) }
                    }
                    // The button spans the full width with medium padding on all sides.
                    showClickableText(
                        text,
                        onClick,
                        Modifier.fillMaxWidth().padding(AppTheme.dimensions.medium)
                    )
                }
            }
        }
    }
}
