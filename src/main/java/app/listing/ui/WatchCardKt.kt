/*
 * Renders one watch listing as a tappable card in one of two shapes chosen by PriceFormat.
 * WatchCard dims disabled items and hands off to WatchCardLayout, which builds the favourite
 * button slot once and picks the horizontal row layout for Wide or the vertical column layout for
 * every other format. Both layouts draw the picture through WatchImageHeader and the text through
 * WatchCardDetails, which in turn picks the carousel or list details by ImageUsage. The favourite
 * slot moves with the layout: compact cards lay it over the image, while wide cards put it in the
 * details. One loading flag flows down to every leaf, and WatchCardPreview and WatchCardSample
 * reuse WatchCardLayout with fixed data.
 */
package app.listing.ui

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.ImagePlaceholderType
import com.branerix.mobile.model.domain.ListingSummary
import com.branerix.mobile.model.domain.PriceFormat
import components.ArticleTitle
import components.RemoteImage
import components.placeholderShimmer
import delivery.ScopeOfDelivery
import highlighting.TitleHighlight
import kotlinx.collections.immutable.persistentListOf
import locals.LocalLocaleSettings
import locations.LocationInfo
import modifiers.withAlphaIfNotOne
import previews.PreviewListings
import prices.ArticlePrice
import shipping.ShippingInfo
import subtitles.ArticleSubtitle
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalSpacing

/**
 * Single watch listing card; adapts its layout to the [PriceFormat].
 *
 * - Wide: horizontal image + details
 * - Others: vertical image + details below
 */

// — Previews —

val PreviewWatch = ArticleItemData(
    imageUrl = "",
    images = persistentListOf(),
    topBadgeLabel = null,
    title = "Rolex Daytona",
    subtitle = "Edelstahl Keramik schwarz 116500LN verklebt",
    country = "DE",
    price = "7000",
    delivery = "Versand in 3 Tage",
    boxAndPapers = "Uhr und Papier",
    badge = ListingSummary.NorbeNia
)

/**
 * Entry point for real listings, which always passes isLoading as false, so shimmer states come
 * only from WatchCardPreview or WatchCardSample. isFavorite and isViewed are lambdas and are read
 * where they are invoked further down, not when the card is built.
 */
@Composable
fun WatchCard(
    modifier: Modifier = Modifier,
    data: ArticleItemData,
    usage: ImageUsage,
    format: PriceFormat,
    showFavoriteButton: Boolean,
    isFavorite: () -> Boolean,
    disabled: Boolean = false,
    onFavoriteClick: () -> Unit,
    onItemClick: () -> Unit,
    isViewed: () -> Boolean = { false },
    highlight: TitleHighlight?
) {
    // A disabled card is drawn at 38 percent opacity, and an enabled one passes 1f. The same
    // disabled flag also turns off the click handler and hides shipping in the list details.
    val cardModifier = modifier.withAlphaIfNotOne(
        if (disabled) 0.38f else 1f
    )

    // Only the dimmed modifier is forwarded, so the alpha applies to the whole card, image and
    // text alike.
    WatchCardLayout(
        modifier = cardModifier,
        data = data,
        usage = usage,
        format = format,
        showFavoriteButton = showFavoriteButton,
        isFavorite = isFavorite,
        isLoading = false,
        disabled = disabled,
        onFavoriteClick = onFavoriteClick,
        onItemClick = onItemClick,
        isViewed = isViewed,
        highlight = highlight
    )
}

/**
 * Layout dispatcher for [WatchCard].
 */
@Composable
fun WatchCardLayout(
    modifier: Modifier,
    data: ArticleItemData,
    usage: ImageUsage,
    format: PriceFormat,
    showFavoriteButton: Boolean,
    isFavorite: () -> Boolean,
    isLoading: Boolean,
    disabled: Boolean = false,
    onFavoriteClick: () -> Unit,
    onItemClick: () -> Unit,
    isViewed: () -> Boolean,
    highlight: TitleHighlight? = null
) {
    // Favourite toggle, drawn over the image or next to the title depending on the layout
    val favoriteSlot: @Composable () -> Unit = {
        FavoriteButton(isLoading, showFavoriteButton, isFavorite, onFavoriteClick, format)
    }

    // Wide gets the horizontal row. Narrow and every other format fall through to the same
    // vertical layout, so the two lower branches differ only in which case they match.
    when(format) {
        PriceFormat.Wide -> {
            WatchCardWideContent(
                modifier = modifier, data = data, disabled = disabled,
                favoriteSlot = favoriteSlot, highlight = highlight,
                format = format, usage = usage, onItemClick = onItemClick,
                isLoading = isLoading, isViewed = isViewed
            )
        }
        // Narrow and the else branch make the same call. A Large card reaches the compact layout
        // through else and differs only in the aspect ratio and details chosen inside it.
        PriceFormat.Narrow -> {
            WatchCardCompactContent(
                modifier = modifier, data = data, favoriteSlot = favoriteSlot,
                highlight = highlight, format = format, usage = usage,
                isLoading = isLoading, disabled = disabled,
                isViewed = isViewed, onItemClick = onItemClick
            )
        }
        else -> {
            WatchCardCompactContent(
                modifier = modifier, data = data, favoriteSlot = favoriteSlot,
                highlight = highlight, format = format, usage = usage,
                isLoading = isLoading, disabled = disabled,
                isViewed = isViewed, onItemClick = onItemClick
            )
        }
    }
}

/**
 * Vertical watch card: image on top, details below.
 */
@Composable
fun WatchCardCompactContent(
    modifier: Modifier,
    data: ArticleItemData,
    favoriteSlot: @Composable () -> Unit,
    highlight: TitleHighlight?,
    format: PriceFormat,
    usage: ImageUsage,
    isLoading: Boolean,
    disabled: Boolean,
    isViewed: () -> Boolean,
    onItemClick: () -> Unit
) {
    // The whole column is the click target. With disabled set, clickable is turned off, so
    // onItemClick never fires for a tap on the image or the text.
    Column(modifier = modifier.clickable(enabled = !disabled) { onItemClick() }) {
        // The image fills the width and takes its height from the aspect ratio. At 300 px wide, a
        // Large card is about 226 px tall (300 / 1.33), while any other format gets a 300 px
        // square. The favourite slot rides on the image as its overlay.
        WatchImageHeader(
            imageUrl = data.imageUrl,
            topBadgeLabel = data.topBadgeLabel,
            usage = usage,
            modifier = Modifier
                .aspectRatio(if (format == PriceFormat.Large) 1.33f else 1f)
                .fillMaxWidth(),
            isLoading = isLoading,
            overlay = favoriteSlot
        )
        // No overlay is passed here, so the favourite button appears only once, on the image.
        WatchCardDetails(
            title = data.title,
            subtitle = data.subtitle,
            boxAndPapers = data.boxAndPapers,
            price = data.price,
            country = data.country,
            delivery = data.delivery,
            badge = data.badge,
            highlight = highlight,
            format = format,
            usage = usage,
            isLoading = isLoading,
            disabled = disabled,
            isViewed = isViewed
        )
    }
}

/**
 * Horizontal watch card: image on the left, details on the right.
 */
@Composable
fun WatchCardWideContent(
    modifier: Modifier,
    data: ArticleItemData,
    disabled: Boolean,
    favoriteSlot: @Composable () -> Unit,
    highlight: TitleHighlight?,
    format: PriceFormat,
    usage: ImageUsage,
    onItemClick: () -> Unit,
    isLoading: Boolean,
    isViewed: () -> Boolean
) {
    // The row is the click target and is gated by disabled like the compact column. Vertical
    // centring keeps the fixed-size image level with a details column of any height.
    Row(
        modifier = androidx.compose.foundation.layout.a_2.f(modifier, 1)
            .clickable(enabled = !disabled) { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is a fixed square from LocalSpacing.listImageSize rather than an aspect ratio.
        // No overlay is given, so the header draws its default empty overlay.
        WatchImageHeader(
            imageUrl = data.imageUrl,
            topBadgeLabel = data.topBadgeLabel,
            usage = usage,
            modifier = Modifier.size(LocalSpacing.current.listImageSize),
            isLoading = isLoading
        )
        // Here the favourite slot goes to the details. With non-carousel usage it sits at the end
        // of the title row, and with carousel usage it floats in the top end corner.
        WatchCardDetails(
            title = data.title,
            subtitle = data.subtitle,
            boxAndPapers = data.boxAndPapers,
            price = data.price,
            country = data.country,
            delivery = data.delivery,
            badge = data.badge,
            overlay = favoriteSlot,
            highlight = highlight,
            format = format,
            usage = usage,
            isLoading = isLoading,
            disabled = disabled,
            isViewed = isViewed
        )
    }
}

/**
 * Details of a carousel card: title, subtitle, price, shipping and location.
 */
@Composable
fun WatchCardCarouselDetails(
    title: String,
    subtitle: String,
    price: String,
    country: String,
    delivery: String?,
    modifier: Modifier = Modifier,
    isLoading: Boolean,
    overlay: (@Composable () -> Unit)?,
    highlight: TitleHighlight?
) {
    // The outer Box lets the overlay float over the text column without taking up any of its
    // width. The carousel variant only receives an overlay from the wide layout, because the
    // compact layout routes the slot to the image.
    Box(modifier = modifier) {
        if (overlay != null) {
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                overlay()
            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.medium)
        ) {
            // Title, subtitle, price and shipping are always styled as Narrow with carousel usage
            // here, whatever format the card itself has.
            ArticleTitle(
                title,
                PriceFormat.Narrow,
                usage = ImageUsage.Carousel,
                highlight = highlight,
                isLoading = isLoading
            )
            ArticleSubtitle(
                subtitle,
                PriceFormat.Narrow,
                usage = ImageUsage.Carousel,
                isLoading = isLoading
            )
            Spacer(Modifier.size(LocalSpacing.current.medium))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives price and shipping all the width LocationInfo leaves over, which
                // pushes the country to the end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    ArticlePrice(price, PriceFormat.Narrow, isLoading = isLoading)
                    // Unlike the list details, shipping shows whenever delivery is non-null. The
                    // disabled flag never reaches this function.
                    if (delivery != null) {
                        ShippingInfo(delivery, PriceFormat.Narrow, isLoading = isLoading)
                    }
                }
                LocationInfo(text = country, isLoading = isLoading)
            }
        }
    }
}

/**
 * Card image with an optional label and an overlay slot in the top end corner.
 */
@Composable
fun WatchImageHeader(
    imageUrl: String,
    topBadgeLabel: String?,
    usage: ImageUsage,
    modifier: Modifier,
    isLoading: Boolean,
    overlay: @Composable () -> Unit = {}
) {
    // Clipping here trims the image, the scrim, the label and the overlay to the same card shape.
    Box(
        modifier = modifier.clip(LocalAppShapes.current.card),
        contentAlignment = Alignment.Center
    ) {
        RemoteImage(
            uri = Uri.parse(imageUrl),
            contentDescription = null,
            modifier = modifier.fillMaxSize().placeholderShimmer(isLoading),
            contentScale = U0.i_2.d,
            placeholder = ImagePlaceholderType.Placeholder
        )
        // While loading, only the shimmering image is drawn. The scrim, the label and the overlay
        // stay hidden, and with the overlay goes the compact card's favourite button.
        if (!isLoading) {
            // A scrim at 3 percent alpha lightly tints the photo. It is drawn above the image and
            // below the label and overlay.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(LocalAppColors.current.scrim.copy(alpha = 0.03f))
            )
            // The top label is skipped for carousel usage and whenever topBadgeLabel is null.
            if (usage != ImageUsage.Carousel && topBadgeLabel != null) {
                android.support.v4.media.session.a_2.e(
                    Modifier
                        .padding(LocalSpacing.current.small)
                        .align(Alignment.TopStart),
                    topBadgeLabel
                )
            }
            // The overlay is declared last, so it is drawn above everything else in the top end
            // corner.
            Box(modifier = Modifier.align(Alignment.TopEnd)) {
                overlay()
            }
        }
    }
}

/**
 * Details of a card; the carousel uses a compact variant.
 */
@Composable
fun WatchCardDetails(
    title: String,
    subtitle: String,
    boxAndPapers: String,
    price: String,
    country: String,
    delivery: String?,
    badge: ListingSummary?,
    modifier: Modifier = Modifier,
    overlay: (@Composable () -> Unit)? = null,
    highlight: TitleHighlight?,
    format: PriceFormat,
    usage: ImageUsage,
    isLoading: Boolean,
    disabled: Boolean,
    isViewed: () -> Boolean
) {
    Box(modifier = modifier) {
        // ImageUsage alone picks the variant. Carousel gets the compact details, which ignore
        // boxAndPapers, badge, format, disabled and isViewed. Any other usage gets the full list
        // details.
        if (usage == ImageUsage.Carousel) {
            WatchCardCarouselDetails(
                title = title,
                subtitle = subtitle,
                price = price,
                country = country,
                delivery = delivery,
                isLoading = isLoading,
                overlay = overlay,
                highlight = highlight
            )
        } else {
            WatchCardListDetails(
                title = title,
                subtitle = subtitle,
                price = price,
                boxAndPapers = boxAndPapers,
                country = country,
                delivery = delivery,
                badge = badge,
                overlay = overlay,
                highlight = highlight,
                format = format,
                isLoading = isLoading,
                disabled = disabled,
                isViewed = isViewed
            )
        }
    }
}

/**
 * Sample card built from preview listing data.
 */
@Composable
fun WatchCardSample(
    modifier: Modifier = Modifier,
    format: PriceFormat,
    usage: ImageUsage,
    topBadgeLabel: String? = null,
    badge: ListingSummary? = null,
    isLoading: Boolean = false
) {
    // Data comes from the shared preview listing, formatted with the current locale settings. The
    // image list, label and badge are then overridden, so the caller can switch the label and
    // badge on or off.
    val data = ArticleItemData.fromListing(PreviewListings.sample, LocalLocaleSettings.current)
        .copy(
            images = persistentListOf("asd", "asd", "asd", "asdasd", "asd"),
            topBadgeLabel = topBadgeLabel,
            badge = badge
        )
    // The sample shows the favourite button, but every callback is empty, so taps do nothing.
    WatchCardLayout(
        modifier = androidx.compose.foundation.layout.d_2.heightIn(modifier, 0f, 160f, 1),
        data = data,
        usage = usage,
        format = format,
        showFavoriteButton = true,
        isFavorite = { false },
        isLoading = isLoading,
        onFavoriteClick = {},
        onItemClick = {},
        isViewed = { false }
    )
}

/**
 * Details of a list card: title row, subtitle, price, shipping, location and seller badge.
 */
@Composable
fun WatchCardListDetails(
    title: String,
    subtitle: String,
    price: String,
    boxAndPapers: String,
    country: String,
    delivery: String?,
    badge: ListingSummary?,
    modifier: Modifier = Modifier,
    overlay: (@Composable () -> Unit)?,
    highlight: TitleHighlight?,
    format: PriceFormat,
    isLoading: Boolean,
    disabled: Boolean,
    isViewed: () -> Boolean
) {
    Box(modifier = modifier) {
        // Padding depends on the format. Narrow and Large sit below the image, so they pad only
        // the top, with medium or large spacing. Wide sits to the right of the image, so it also
        // pads the start and fills the remaining size.
        val columnModifier = when (format) {
            PriceFormat.Narrow -> Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.medium)
            PriceFormat.Wide -> Modifier
                .fillMaxSize()
                .padding(start = LocalSpacing.current.large, top = LocalSpacing.current.medium)
            PriceFormat.Large -> Modifier
                .fillMaxWidth()
                .padding(top = LocalSpacing.current.large)
        }
        Column(modifier = columnModifier) {
            Column {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight 1f lets the title take the row's free width, so the overlay, when
                    // present, keeps its own size at the end of the row.
                    ArticleTitle(
                        title,
                        format,
                        Modifier.weight(1f),
                        isViewed = isViewed,
                        highlight = highlight,
                        isLoading = isLoading
                    )
                    if (overlay != null) {
                        Box(modifier = Modifier.padding(horizontal = LocalSpacing.current.xxSmall)) {
                            overlay()
                        }
                    }
                }
                ArticleSubtitle(subtitle, format, isLoading = isLoading)
            }
            // This sets the gap between the title block and the price block. Narrow and Wide get a
            // medium gap. Large instead gets a large gap, then the box and papers line, then
            // another large gap.
            when (format) {
                PriceFormat.Narrow -> {
                    Spacer(Modifier.size(LocalSpacing.current.medium))
                }
                PriceFormat.Wide -> {
                    Spacer(c0.A_2.a(Modifier.size(LocalSpacing.current.medium)))
                }
                PriceFormat.Large -> {
                    Spacer(Modifier.size(LocalSpacing.current.large))
                    // While loading, ScopeOfDelivery is given empty text instead of boxAndPapers.
                    ScopeOfDelivery(if (isLoading) "" else boxAndPapers)
                    Spacer(Modifier.size(LocalSpacing.current.large))
                }
            }
            Column {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically)
                    ) {
                        // Price and shipping share the weighted column and are centred vertically
                        // against LocationInfo.
                        ArticlePrice(price, format, isLoading = isLoading)
                        if (delivery != null) {
                            // Shipping is hidden on disabled cards
                            if (!disabled) {
                                ShippingInfo(delivery, format, isLoading = isLoading)
                            }
                        }
                    }
                    // The country is aligned to the bottom of the row, so when a shipping line is
                    // present it lines up with that lower line rather than with the price.
                    LocationInfo(
                        Modifier
                            .align(Alignment.Bottom)
                            .padding(start = LocalSpacing.current.small),
                        country,
                        isLoading
                    )
                }
                // The seller badge is dropped while loading and when it is null.
                val shownBadge = if (badge != null && !isLoading) badge else null
                if (shownBadge != null) {
                    android.support.v4.media.session.a_2.f(
                        shownBadge,
                        Modifier.padding(top = LocalSpacing.current.xSmall)
                    )
                }
                // Only Wide cards add a trailing medium spacer under the price block.
                if (format == PriceFormat.Wide) {
                    Spacer(Modifier.size(LocalSpacing.current.medium))
                }
            }
        }
    }
}

/**
 * Loading placeholder of a card, filled with [PreviewWatch].
 */
@Composable
fun WatchCardPreview(modifier: Modifier = Modifier, usage: ImageUsage, format: PriceFormat) {
    // The card is always in the loading state with the favourite button off, so it shows shimmer
    // placeholders over the fixed PreviewWatch data and never reacts to taps.
    WatchCardLayout(
        modifier = modifier,
        data = PreviewWatch,
        usage = usage,
        format = format,
        showFavoriteButton = false,
        isFavorite = { false },
        isLoading = true,
        disabled = false,
        onFavoriteClick = {},
        onItemClick = {},
        isViewed = { false },
        highlight = null
    )
}
