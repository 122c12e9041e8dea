/*
 * Renders a seller page from the view model's state. A content state supplies the seller, its
 * links, top offers and favourites; an error state supplies messages; anything else shows a
 * loader. The screen does no navigation itself: each link passes the seller, its id, a URI or a
 * text to the matching callback, and every carousel event goes through onCarouselAction. A
 * snapshot flow over the carousel's scroll state turns the start of each scroll into a swipe
 * action.
 */
package com.branerix.mobile.feature.seller.overview

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dealerdetails.CarouselAction
import app.dealerdetails.DealerDetailsContent
import app.dealerdetails.DealerDetailsError
import app.dealerdetails.FavoriteClick
import app.dealerdetails.ItemClick
import app.model.shared.HtmlText
import cards.Card
import com.branerix.mobile.model.api.response.Dealer
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import loading.LoadingIndicator
import localization.LocalTranslations

/**
 * The seller's page: its name, the links to its details, ratings, dispute resolution and imprint,
 * and its top offers with the button to all of its offers.
 */
@Composable
fun SellerOverviewScreen(
    viewModel: SellerOverviewViewModel,
    onShowReviews: (Dealer) -> Unit,
    onShowMore: (Uri) -> Unit,
    onShowDetails: (Dealer) -> Unit,
    onShowImprint: (Dealer) -> Unit,
    onShowCurrentOffers: (Long) -> Unit,
    onCarouselAction: (CarouselAction) -> Unit,
    onShowResolutionInformation: (HtmlText) -> Unit,
) {
    // Each emitted state recomposes the screen and selects one of the three branches.
    val state by viewModel.viewState.collectAsState()
    when (val current = state) {
        is DealerDetailsContent -> {
            val translations = LocalTranslations.current
            val dealer = current.dealerModel
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Falls back to the company name, then to an empty string.
                Text(text = dealer.name ?: dealer.companyName.orEmpty(), style = MaterialTheme.typography.titleLarge)
                // The description link, like the dispute resolution link below, appears only when
                // the state carries its URI or text.
                current.dealerDescriptionUrl?.let { url ->
                    TextButton(onClick = { onShowMore(url) }) { Text(translations.translate("dealer.description.title")) }
                }
                TextButton(onClick = { onShowDetails(dealer) }) { Text(translations.translate("dealer-details.summary.title")) }
                TextButton(onClick = { onShowReviews(dealer) }) { Text(translations.translate("details.seller.customer.rating")) }
                current.onlineDisputeResolutionText?.let { text ->
                    TextButton(onClick = { onShowResolutionInformation(text) }) {
                        Text(translations.translate("dealer-details.online-dispute-resolution"))
                    }
                }
                // The imprint link requires an imprint id on the seller, but the callback still
                // receives the whole seller.
                if (dealer.imprintId != null) {
                    TextButton(onClick = { onShowImprint(dealer) }) { Text(translations.translate("dealer-details.imprint")) }
                }
                // With no top offers, the whole block is left out, including the button to all
                // offers.
                if (current.topDeals.isNotEmpty()) {
                    Text(text = translations.translate("dealer-details.top-offers"), style = MaterialTheme.typography.titleMedium)
                    // Remembered inside this branch, so the scroll position resets when the top
                    // offers become empty and later come back.
                    val listState = rememberLazyListState()
                    // A drag of the carousel by the user counts as a swipe; scrolling from code does not.
                    LaunchedEffect(listState) {
                        // snapshotFlow emits only when the value changes, and drop(1) skips the
                        // initial false. Each scroll that starts therefore sends exactly one
                        // Swipe; for example, a drag followed by a fling goes true then false and
                        // counts once.
                        snapshotFlow { listState.isScrollInProgress }
                            .drop(1)
                            .filter { it }
                            .collect { onCarouselAction(CarouselAction.Swipe) }
                    }
                    // Items have no keys, so the row tracks them by position.
                    LazyRow(state = listState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(current.topDeals) { watch ->
                            Card(modifier = Modifier.width(200.dp)) {
                                // Tapping the card's text area sends the whole watch as an item
                                // click.
                                TextButton(onClick = { onCarouselAction(ItemClick(watch)) }) {
                                    Column {
                                        Text(text = watch.title, maxLines = 2)
                                        watch.price?.let { Text(text = it, style = MaterialTheme.typography.titleSmall) }
                                    }
                                }
                                // The heart is filled when the watch id is in the state's
                                // favourites. A click only sends the watch, so the icon changes
                                // only once the state comes back with updated favourites.
                                IconButton(onClick = { onCarouselAction(FavoriteClick(watch)) }) {
                                    Icon(
                                        imageVector = if (watch.id in current.favorites) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                        contentDescription = null,
                                    )
                                }
                            }
                        }
                    }
                    // The button passes only the seller id.
                    TextButton(onClick = { onShowCurrentOffers(dealer.id) }, modifier = Modifier.fillMaxWidth()) {
                        Text(translations.translate("seller-details.showOffers.button"))
                    }
                }
            }
        }
        is DealerDetailsError -> Column(modifier = Modifier.padding(16.dp)) {
            // Only the error's global messages are shown.
            current.errorData.global.forEach { Text(it.htmlText.html, color = MaterialTheme.colorScheme.error) }
        }
        else -> LoadingIndicator()
    }
}
