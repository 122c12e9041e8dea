/*
 * Shows one watch as a listing card by turning it into display data with the current translations
 * and passing through the open and favorite callbacks. While isFavorite is true, a detail overlay
 * fades in over the card, and it fades out again when isFavorite turns false. The placeholder uses
 * the same regular format and wide price as the loaded card.
 */
package app.favorites.item

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.listing.ui.FormatState
import app.listing.ui.WatchCard
import app.listing.ui.WatchCardPlaceholder

import app.certificate.ui.DetailContentLambda
import app.normevio.ui.NormeVioFormSection

import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.PriceFormat

import locals.LocalTranslation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ItemCard(
    item: Watch,
    isFavorite: Boolean,
    onOpenItem: (Watch) -> Unit,
    onFavoriteClick: (Watch, Boolean) -> Unit
) {
    val translations = LocalTranslation.current
    // This is not remembered, so the display data is rebuilt on every recomposition.
    val data = ArticleItemData.create(item, translations)
    Box(contentAlignment = Alignment.TopStart, modifier = Modifier.fillMaxWidth()) {
        // showSame is true for a highlighted or featured watch, or for a red badge on a watch that
        // is neither sold nor hidden, so a red, unsold but hidden watch gets false.
        WatchCard(
            item = data,
            formatState = FormatState.Regular,
            priceFormat = PriceFormat.Wide,
            showFavoriteButton = true,
            isFavoriteSK = remember(isFavorite) {
                { isFavorite }
            },
            showSame = item.isHighlighted || item.isFeatured ||
                (item.badgeColor == "red" && !item.isSold && !item.isHidden),
            onFavoriteClick = FavoriteClickAction(item, isFavorite, onFavoriteClick),
            onCardClick = { onOpenItem(item) },
        ) {
            NormeVioFormSection(item = item)
        }
        // Declared after the card inside the Box, so it is drawn on top of it and fills the Box's
        // size.
        AnimatedVisibility(
            visible = isFavorite,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            DetailContentLambda(item, isFavorite, onFavoriteClick)
        }
    }
}

@Composable
fun ItemCardPlaceholder() {
    WatchCardPlaceholder(
        formatState = FormatState.Regular,
        priceFormat = PriceFormat.Wide,
    )
}
