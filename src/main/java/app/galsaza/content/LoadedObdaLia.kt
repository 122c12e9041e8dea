package app.galsaza.content

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth.nav.ResultFunctionAdapter
import app.clock.ReserveNotificationComposables
import app.compose.SellerSection
import app.feed.action.BuyButtonClick
import app.feed.action.ChartFilterSelect
import app.feed.action.ContactSellerClick
import app.feed.action.DescriptionClick
import app.feed.action.DetailsClick
import app.feed.action.DismissCurrent
import app.feed.action.FavoriteClick2
import app.feed.action.FullscreenClick
import app.feed.action.ItemClick
import app.feed.action.RecommendKind
import app.feed.action.SecurityClick
import app.feed.action.ReserveNotification
import app.feed.action.ReservedNotificationClick
import app.feed.action.WatchConditionInfo
import app.galsaza.state.CollectionFilterState
import app.obdevik.ContactSellerComponents
import app.productstate.ChartLoaded
import app.productstate.ProductLoaded
import app.productstate.ProductState
import app.quavador.ObdaLiaActionHandler
import app.ui.bridge.CollectionFilter
import app.ui.chart.PriceChartContent
import app.ui.common.LocalLocale
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ResultType
import com.branerix.mobile.model.api.shared.Watch
import java.text.NumberFormat
import java.util.Currency
import localization.LocalTranslations
import androidx.compose.runtime.Composer

/**
 * The details of a loaded listing: its images, texts and action buttons, then the carousels of
 * other watches. [changed] and [changedFlags] are the caller's change flags; the content is
 * composed in [composer] as a whole.
 */
fun LoadedObdaLia(
    details: ObdaLia,
    watchId: Long?,
    slug: String?,
    imageIndex: Int,
    chartState: CollectionFilter,
    resultType: ResultType,
    feedTeasers: List<*>,
    recommendedWatches: List<*>,
    relatedWatches: List<*>,
    favorites: Set<*>,
    isLoggedIn: Boolean,
    sheet: CollectionFilterState,
    productState: ProductState,
    onUserAction: ObdaLiaActionHandler,
    onImageChange: ResultFunctionAdapter,
    composer: Composer,
    changed: Int,
    changedFlags: Int
) {
    val content: @Composable () -> Unit = {
        LoadedObdaLiaColumn(details, imageIndex, productState, feedTeasers, recommendedWatches, relatedWatches, favorites, isLoggedIn, onUserAction, onImageChange)
        // The condition's explanation is shown over the details until it is dismissed.
        if (sheet is WatchConditionInfo) {
            AlertDialog(
                onDismissRequest = { onUserAction(DismissCurrent()) },
                confirmButton = {},
                title = { Text(sheet.title) },
            )
        }
        // The reserved listing's notification form, until it is closed.
        if (sheet is ReserveNotification) {
            ReserveNotificationComposables.ReserveNotificationScreen(sheet.watchId, onUserAction)
        }
    }
    (content as (Composer?, Int) -> Unit)(composer, 0)
}

@Composable
private fun LoadedObdaLiaColumn(
    details: ObdaLia,
    imageIndex: Int,
    productState: ProductState,
    feedTeasers: List<*>,
    recommendedWatches: List<*>,
    relatedWatches: List<*>,
    favorites: Set<*>,
    isLoggedIn: Boolean,
    onUserAction: ObdaLiaActionHandler,
    onImageChange: ResultFunctionAdapter,
) {
    val images = details.imageUrls()
    LazyColumn(Modifier.fillMaxSize()) {
        if (images.isNotEmpty()) {
            item {
                // A tap selects the image and opens the full-screen gallery on it.
                LazyRow {
                    itemsIndexed(images) { index, url ->
                        AsyncImage(
                            model = url,
                            contentDescription = details.images?.getOrNull(index)?.caption,
                            modifier = Modifier
                                .size(if (index == imageIndex) 280.dp else 200.dp)
                                .padding(4.dp)
                                .clickable {
                                    onImageChange(index)
                                    onUserAction(FullscreenClick(details, index))
                                },
                        )
                    }
                }
            }
        }
        item {
            Column(Modifier.padding(16.dp)) {
                Text(details.title ?: details.name.orEmpty())
                details.headline?.let { Text(it) }
                // A price hint stands for the price, as in the shared text.
                (details.priceHint ?: details.price?.let { priceText(it) })?.let { Text(it) }
            }
        }
        // Contacting the seller is no buy button: the first ContactSeller button is
        // drawn on its own and a tap hands its url to the contact handler (ContactSellerClick), not to the buy handler.
        items(details.actions.orEmpty().filter { it.type != ObdaLia.ActionType.ContactSeller }) { button ->
            Button(
                // A reserved listing's button asks for the notification form; every other one is handled as bought.
                onClick = { onUserAction(if (button.type == ObdaLia.ActionType.WatchAvailableNotification) ReservedNotificationClick else BuyButtonClick(button)) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            ) {
                Text(button.text.orEmpty())
            }
        }
        details.actions?.firstOrNull { it.type == ObdaLia.ActionType.ContactSeller }?.let { contact ->
            item {
                // The contact button draws it and hands its target on.
                ContactSellerComponents.contactSellerButton(
                    Modifier.padding(horizontal = 16.dp, vertical = 4.dp), details.actions,
                    { uri -> onUserAction(ContactSellerClick(Uri.parse(uri), contact)) }, currentComposer, 0,
                )
            }
        }
        if (details.groups.isNotEmpty()) {
            item {
                // The attributes open on a page of their own.
                TextButton(onClick = { onUserAction(DetailsClick(details)) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(LocalTranslations.current.translate("detail-page.tabs.details"))
                }
            }
        }
        details.description?.let { description ->
            item { Text(description, Modifier.padding(16.dp)) }
        }
        if (details.marketingDescription != null) {
            item {
                // The seller's own text opens on the description page, as the sections' description label does.
                TextButton(onClick = { onUserAction(DescriptionClick(details)) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                    Text(LocalTranslations.current.translate("details.descriptionLabel"))
                }
            }
        }
        // The price chart of the listing's catalog product follows the description label, where the
        // details' sections place the chart (DetailsContent); a listing without a loaded product chart shows none.
        val chart = (productState as? ProductLoaded)?.chart as? ChartLoaded
        if (chart != null) {
            item {
                Column(Modifier.padding(horizontal = 16.dp)) {
                    Text(LocalTranslations.current.translate("details.chart.title"))
                    // The chart of the chosen range over its range row; choosing a range loads its chart unless it is loaded.
                    PriceChartContent(Modifier, details, false, null, chart.filters, chart.charts, { onUserAction(ChartFilterSelect(it)) }, Modifier)
                }
            }
        }
        item {
            // The buyer's security promise follows, on a page of its own, as every section list places Security.
            TextButton(onClick = { onUserAction(SecurityClick(details)) }, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(LocalTranslations.current.translate("detail-page.tabs.security"))
            }
        }
        watchCarousel(RecommendKind.Related, relatedWatches, favorites, isLoggedIn, onUserAction)
        watchCarousel(RecommendKind.Recommend, recommendedWatches, favorites, isLoggedIn, onUserAction)
        watchCarousel(RecommendKind.Similar, feedTeasers, favorites, isLoggedIn, onUserAction)
        // The seller follows the carousels, where the details' section lists place SellerDetails.
        item { SellerSection(Modifier.padding(16.dp), details, onUserAction) }
    }
}

/** The price in its currency without forced decimals; a zero amount is on request. */
@Composable
private fun priceText(price: ObdaLia.Price): String =
    if (price.amount == 0.0) {
        LocalTranslations.current.translate("priceOnRequest.label")
    } else {
        NumberFormat.getCurrencyInstance(LocalLocale.current).apply {
            currency = Currency.getInstance(price.currencyCode)
            minimumFractionDigits = 0
        }.format(price.amount)
    }

/** One carousel of [watches]; a tap opens a watch, the heart toggles it as a favorite. */
private fun androidx.compose.foundation.lazy.LazyListScope.watchCarousel(
    kind: RecommendKind,
    watches: List<*>,
    favorites: Set<*>,
    isLoggedIn: Boolean,
    onUserAction: ObdaLiaActionHandler,
) {
    val shown = watches.filterIsInstance<Watch>()
    if (shown.isEmpty()) return
    item {
        LazyRow(Modifier.padding(vertical = 8.dp)) {
            items(shown) { watch ->
                ObdaLiaWatchTile(
                    watch,
                    isFavorite = isLoggedIn && favorites.any { it == watch.id },
                    onClick = { onUserAction(ItemClick(kind, watch)) },
                    onFavoriteClick = { onUserAction(FavoriteClick2(kind, watch)) },
                )
            }
        }
    }
}

/** A watch of a carousel: its image, title and price, with a favorite heart. */
@Composable
fun ObdaLiaWatchTile(watch: Watch, isFavorite: Boolean, onClick: () -> Unit, onFavoriteClick: () -> Unit) {
    Column(Modifier.padding(8.dp).clickable(onClick = onClick)) {
        AsyncImage(model = watch.imageUrl200, contentDescription = watch.title, modifier = Modifier.size(140.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.size(width = 100.dp, height = 56.dp)) {
                Text(watch.title, maxLines = 2)
                watch.price?.let { Text(it) }
            }
            IconButton(onClick = onFavoriteClick) {
                Icon(if (isFavorite) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null)
            }
        }
    }
}
