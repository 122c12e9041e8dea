/*
 * Composable building blocks that render review summaries as cards in a horizontal list.
 * ReviewList hosts a LazyRow of ObdaLiaContent cards and sends LoadMoreReviews through
 * onUserAction whenever its last item comes into view. Each card stacks ListingSection, a round
 * avatar from SectionTitle beside the rating, author, location and date, above
 * VerifiedPurchaseBadge, a translated heading over the review text. Spacing, colours, type and
 * shapes come from the theme composition locals, so these functions need a composition that
 * provides them.
 */
package app.dealer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dealer.actions.LoadMoreReviews
import app.dealer.actions.UserAction
import app.theme2.ColorSchemeLocal
import app.theme2.ShapesLocal
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import localization.LocalTranslations
import app.ui.components.Icon
import app.ui.icons.PersonIcon
import app.ui.icons.StarIcon
import app.ui.modifiers.roundedBorder
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun ListingSection(
    listing: ObdaLia.Summary,
    avatarColor: Color,
    modifier: Modifier = Modifier
) {
    // Avatar and details sit side by side, centred vertically; the avatar derives its initials
    // from the author name.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        SectionTitle(listing.authorName, avatarColor)
        ListingInfo(listing = listing,
            modifier = modifier.padding(start = SpacingLocal.current.small))
    }
}


@Composable
fun ListingInfo(listing: ObdaLia.Summary,
                modifier: Modifier = Modifier) {
    Column(modifier = modifier)
    {
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.xSmall),
            verticalAlignment = Alignment.CenterVertically)
        {
            // The star is sized by medium spacing and tinted with the accent colour, so it lines
            // up with the rating text beside it.
            Icon(StarIcon, "",
                tint = ColorSchemeLocal.current.accent,
                size = SpacingLocal.current.medium)
            Text(text = "${listing.rating}",
                style = TypographyLocal.current.bodyBold)
            Text(text = "${listing.authorName}")
        }
        Text(text = "${listing.location}, ${listing.date}",
            color = ColorSchemeLocal.current.textSecondary)
    }
}

@Composable
fun VerifiedPurchaseBadge(listing: ObdaLia.Summary,
                          modifier: Modifier = Modifier)
{
    Column(modifier = modifier) {
        Text(text = LocalTranslations.current.translate("security-promise.ratingbox.verified-purchase"),
            style = TypographyLocal.current.bodyBold)
        // The fixed height of 110.dp keeps every card the same size in the row, and review text
        // that does not fit is cut off with an ellipsis.
        Text(
            text = listing.reviewText,
            modifier = Modifier.height(110.dp),
            overflow = TextOverflow.Ellipsis
        )
    }
}

@Composable
fun SectionTitle(title: String, backgroundColor: Color) {
    // Circular avatar sized by xxLarge spacing and filled with backgroundColor; it shows initials
    // when they can be derived and a person icon otherwise.
    Box(
        modifier = Modifier
            .size(SpacingLocal.current.xxLarge)
            .clip(CircleShape)
            .background(backgroundColor)
    ) {
        val iconModifier = Modifier.align(Alignment.Center)
        // Initials of the first two words; null when the title has fewer than two words
        val initials = remember(title) {
            // Splitting is on single spaces: "anna maria schmidt" gives A, M and S, and taking two
            // yields "AM", while "anna" alone gives null and so the icon; an empty word from a
            // double space maps to an empty string and adds no letter.
            title.split(" ")
                .takeIf { it.size >= 2 }
                ?.map { word ->
                    (if (word.isNotEmpty()) word[0].uppercaseChar() + word.substring(1) else "").take(1)
                }
                ?.take(2)
                ?.reduce { acc, letter -> acc + letter }
        }
        initials?.let {
            Text(
                text = it,
                modifier = iconModifier,
                style = TypographyLocal.current.headline
            )
        } ?: Icon(PersonIcon, "", modifier = iconModifier)
    }
}

@Composable
fun ReviewList(
    reviews: List<ObdaLia.Summary>?,
    onUserAction: (UserAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // derivedStateOf recomputes only when the list layout changes, and readers recompose only when
    // the Boolean flips, not on every scroll frame.
    val isScrolledToTheEnd by remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            // With no items, totalItemsCount is 0 and there is no visible item, so the flag stays
            // false; with 10 items it turns true once index 9 is laid out.
            lastVisibleItem != null && lastVisibleItem.index == listState.layoutInfo.totalItemsCount - 1
        }
    }
    // Ask for more reviews once the last one is visible
    if (isScrolledToTheEnd) {
        // The effect runs once each time the last item becomes visible, not on every
        // recomposition while it stays visible.
        LaunchedEffect(Unit) {
            onUserAction(LoadMoreReviews)
        }
    }
    // A null list draws nothing, and the load-more check above then sees an empty layout and stays
    // false.
    if (reviews != null) {
        LazyRow(
            modifier = modifier,
            state = listState,
            horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.medium)
        ) {
            // Every card gets the accent colour as its avatar background.
            items(reviews) { review ->
                ObdaLiaContent(
                    listing = review,
                    avatarColor = ColorSchemeLocal.current.accent,
                    modifier = Modifier
                )
            }
        }
    }
}

@Composable
fun ObdaLiaContent(
    listing: ObdaLia.Summary,
    avatarColor: Color,
    modifier: Modifier = Modifier
) {
    // Each card is 300.dp wide with a 1-unit rounded border, and the padding comes after the
    // border so it insets the content inside it.
    Column(
        modifier = modifier
            .width(300.dp)
            .roundedBorder(1, ColorSchemeLocal.current.border, ShapesLocal.current.medium)
            .padding(SpacingLocal.current.medium)
    ) {
        ListingSection(listing = listing, avatarColor = avatarColor)

        VerifiedPurchaseBadge(
            listing,
            Modifier.padding(top = SpacingLocal.current.medium, bottom = SpacingLocal.current.small)
        )
    }
}
