/*
 * Lays out a horizontally scrolling row of watch listing cards under an optional title, either as
 * a live list or as a non-scrollable preview. WatchListScreen and WatchListPreview both call
 * WatchListContent; they differ in the preview flag, the data and the callbacks. WatchListContent
 * measures its width, sizes each card with adaptiveCornerRadius, and renders every watch through
 * WatchCard, which maps the watch to ListingCardData for ListingCard. The start of each scroll is
 * reported through onSwipe.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.listing.ui.ListingCard
import app.listing.ui.ListingCardPlaceholder
import app.listing.ui.WatchCardLayout
import app.theme2.LocalWindowSizeClass
import app.theme2.SpacingLocal
import app.ui7.ComposeHelpers
import certification.isCertified
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.ListingCardData
import com.branerix.mobile.model.domain.PriceFormat
import common.LocalDisplaySettings

object WatchListScreens {
    /**
     * Seven sample entries that differ only in id (1 to 7), used by WatchListPreview.
     */
    val previewWatches: List<Watch> = run {
        val watch = Watch(
            id = 1L,
            countryCode = "DE",
            countryName = "Germany",
            price = "18000\u20ac",
            title = "Rolex Datejust 31",
            description = "2782731 Datejust 31mm Two-Tone White map Diamond Dial",
        )
        listOf(
            watch,
            watch.copy(id = 2L),
            watch.copy(id = 3L),
            watch.copy(id = 4L),
            watch.copy(id = 5L),
            watch.copy(id = 6L),
            watch.copy(id = 7L),
        )
    }

    @Composable
    fun WatchListScreen(
        isOperational: Boolean,
        watches: List<Watch>,
        favorites: Set<Long>,
        onItemClick: (Watch) -> Unit,
        onFavouriteClick: (Watch) -> Unit,
        onSwipe: () -> Unit,
        title: String? = null,
        onTitleClick: (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = SpacingLocal.current.horizontalGap,
            vertical = SpacingLocal.current.verticalGap
        ),
    ) {
        // Always runs as a live list: isPreview is false, so user scrolling stays enabled.
        WatchListContent(
            isOperational,
            false,
            watches,
            favorites,
            onItemClick,
            onFavouriteClick,
            onSwipe,
            title,
            onTitleClick,
            contentPadding
        )
    }

    @Composable
    fun WatchListContent(
        isOperational: Boolean,
        isPreview: Boolean,
        watches: List<Watch>,
        favorites: Set<Long>,
        onItemClick: (Watch) -> Unit,
        onFavouriteClick: (Watch) -> Unit,
        onSwipe: () -> Unit,
        title: String?,
        onTitleClick: (() -> Unit)? = null,
        contentPadding: PaddingValues = PaddingValues(
            horizontal = SpacingLocal.current.horizontalGap,
            vertical = SpacingLocal.current.verticalGap
        ),
    ) {
        ComposeHelpers.ContentContainer {
            Column {
                if (title != null) {
                    Text(
                        text = title,
                        modifier = if (onTitleClick != null) Modifier.clickable(onClick = onTitleClick) else Modifier
                    )
                }
                BoxWithConstraints {
                    // Card width comes from the constraint width measured here, so the number of
                    // visible cards follows this container rather than the whole screen.
                    val itemWidth = adaptiveCornerRadius(maxWidth)
                    val listState = rememberLazyListState()
                    // Keyed on listState, so the collector is started once and kept across
                    // recompositions. snapshotFlow emits only when the value changes, so onSwipe
                    // fires once each time scrolling begins. It does not fire on every frame of a
                    // drag, nor when scrolling stops.
                    LaunchedEffect(listState) {
                        snapshotFlow { listState.isScrollInProgress }.collect { scrolling ->
                            if (scrolling) onSwipe()
                        }
                    }
                    // Preview rows ignore user scroll gestures and stay at their first items.
                    LazyRow(
                        state = listState,
                        contentPadding = contentPadding,
                        userScrollEnabled = !isPreview
                    ) {
                        // Favourite state is looked up by id in the favorites set, so an empty set
                        // marks no card as favourite. Every card gets the same width.
                        items(watches) { watch ->
                            WatchCard(
                                isOperational,
                                watch,
                                watch.id in favorites,
                                onItemClick,
                                onFavouriteClick,
                                Modifier.width(itemWidth)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun WatchListPreview(showTitle: Boolean) {
        // Runs with isOperational false, no favourites and no-op callbacks. contentPadding and
        // onTitleClick fall back to their defaults, so the title, when shown, is not clickable.
        WatchListContent(
            false,
            true,
            previewWatches,
            emptySet(),
            {},
            {},
            {},
            if (showTitle) "All watches" else null
        )
    }

    @Composable
    fun WatchCard(
        isOperational: Boolean,
        watch: Watch,
        isFavorite: Boolean,
        onItemClick: (Watch) -> Unit,
        onFavouriteClick: (Watch) -> Unit,
        modifier: Modifier,
    ) {
        // Subtitle and location are removed from the mapped data, so the carousel card shows
        // neither line.
        val cardData = ListingCardData.from(watch, LocalDisplaySettings.current)
            .copy(subtitle = null, location = null)

        val priceFormatType = PriceFormat.Narrow
        val layout = WatchCardLayout.Carousel
        // A badge composable is passed only for certified watches; otherwise ListingCard receives
        // null.
        val certBadgeIcon: (@Composable () -> Unit)? =
            if (isCertified(watch.certifiedStatus)) { { CertifiedBadge() } } else null
        // Remembered by isFavorite, so ListingCard receives the same provider instance until the
        // favourite flag changes.
        val isFavoriteProvider = remember(isFavorite) { { isFavorite } }

        ListingCard(
            modifier,
            cardData,
            layout,
            priceFormatType,
            isOperational,
            isFavoriteProvider,
            onFavoriteClick = { onFavouriteClick(watch) },
            onClick = { onItemClick(watch) },
            badge = certBadgeIcon
        )
    }

    @Composable
    fun WatchCarouselPreview(modifier: Modifier) {
        // Uses the same carousel layout and narrow price format as real cards, so the placeholder
        // matches their shape.
        ListingCardPlaceholder(modifier, WatchCardLayout.Carousel, PriceFormat.Narrow)
    }

    // Width of one carousel item: the available width divided by the number of items visible per window width class
    @Composable
    fun adaptiveCornerRadius(
        width: Dp,
    ): Dp {
        val widthSizeClass = LocalWindowSizeClass.current.widthSizeClass
        // Recomputed only when the width or the size class changes. For example, a 400 dp Compact
        // container gives 400 / 1.75 ≈ 228.6 dp, so one card and about three quarters of the next
        // fit. Medium uses 3.75, and Expanded or any other class uses 4.75.
        return remember(width, widthSizeClass) {
            val visibleItems = when (widthSizeClass) {
                WindowWidthSizeClass.Compact -> 1.75f
                WindowWidthSizeClass.Medium -> 3.75f
                else -> 4.75f
            }
            width / visibleItems
        }
    }
}
