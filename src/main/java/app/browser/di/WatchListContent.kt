/*
 * Draws a horizontal row of watch cards and a loading version of that row. Each card has a square,
 * cropped image with an optional favourite heart over its top-right corner, a title of at most two
 * lines and an optional price. The loading row shows four grey cards that can't be scrolled. Both
 * rows share the card width and the theme's padding and spacing, so the placeholder takes the same
 * space as the loaded row. The loaded row also watches its own scroll state and reports each start
 * of a scroll.
 */
package app.browser.di

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme2.LocalDimens
import app.theme2.LocalTypography
import app.ui.placeholder.loadingPlaceholder
import coil.compose.AsyncImage
import com.branerix.mobile.model.api.shared.Watch
import kotlinx.coroutines.flow.filter

/** Width of one watch card of the row. */
private val cardWidth = 160.dp

/**
 * A row of watch cards: a tap on a card calls [onItemClick]; while [showFavourites], each card
 * also has a heart that is filled for the [favourites] and calls [onFavouriteClick]. [onSwipe] is
 * called once each time the row starts scrolling.
 */
@Composable
fun WatchListContent(
    showFavourites: Boolean,
    watches: List<Watch>,
    favourites: Set<Watch>,
    onItemClick: (Watch) -> Unit,
    onFavouriteClick: (Watch) -> Unit,
    onSwipe: () -> Unit,
) {
    val listState = rememberLazyListState()
    // snapshotFlow emits isScrollInProgress each time it changes and the filter drops the false
    // values. So onSwipe fires once when a scroll starts and not again until the row has stopped.
    // Because it is keyed on listState, the collector lives as long as the row stays composed.
    LaunchedEffect(listState) {
        snapshotFlow { listState.isScrollInProgress }
            .filter { it }
            .collect { onSwipe() }
    }
    val dimens = LocalDimens.current
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(dimens.small),
    ) {
        // Keying by watch id keeps each card's item state and the scroll position across list
        // updates; LazyRow throws when two watches share an id.
        items(watches, key = { it.id }) { watch ->
            Column(Modifier.width(cardWidth).clickable { onItemClick(watch) }) {
                Box {
                    AsyncImage(
                        model = watch.imageUrl,
                        contentDescription = watch.title,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().aspectRatio(1f),
                    )
                    if (showFavourites) {
                        IconButton(onClick = { onFavouriteClick(watch) }, modifier = Modifier.align(Alignment.TopEnd)) {
                            Icon(
                                if (watch in favourites) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                                contentDescription = null,
                            )
                        }
                    }
                }
                Text(watch.title, maxLines = 2, overflow = TextOverflow.Ellipsis, modifier = Modifier.padding(top = dimens.small))
                // A null price leaves the card without a price line.
                watch.price?.let { Text(it, style = LocalTypography.current.mdBold) }
            }
        }
    }
}

/** The row of watch cards while the watches load: grey cards in their place. */
@Composable
fun WatchListPreview() {
    val dimens = LocalDimens.current
    LazyRow(
        contentPadding = PaddingValues(dimens.medium),
        horizontalArrangement = Arrangement.spacedBy(dimens.small),
        userScrollEnabled = false,
    ) {
        items(4) {
            Column(Modifier.width(cardWidth)) {
                Box(Modifier.fillMaxWidth().aspectRatio(1f).loadingPlaceholder(true))
                // The padding comes after the 40 dp height, so it sits inside it: the grey bar is
                // 40 dp less the small spacing, under a gap of that spacing.
                Box(Modifier.fillMaxWidth().height(40.dp).padding(top = dimens.small).loadingPlaceholder(true))
            }
        }
    }
}
