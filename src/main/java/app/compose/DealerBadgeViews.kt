/*
 * Renders dealer badges as a horizontal pager, with one page per badge and a page indicator below
 * it. Each page shows the badge title and then a row per level in enum order, each with an icon
 * and its text. The pager's current page is mirrored into saveable state, so the shown badge
 * survives recreation.
 */
package app.compose

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
internal fun renderDealerBadge(badge: ObdaLia.DealerBadge) {
    Column(
        modifier = Modifier.padding(vertical = Dimens.spaceXSmall, horizontal = Dimens.spaceMedium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.padding(bottom = Dimens.spaceXxSmall),
            text = badge.title,
            style = Typography.mdBold
        )

        // Walks every Level in declaration order rather than the keys of levelTexts, so rows
        // always follow enum order; Unknown never gets a row.
        ObdaLia.DealerBadge.Level.entries.forEach(forEach@ { badgeType ->
            if (badgeType == ObdaLia.DealerBadge.Level.Unknown) return@forEach

            // A level is left out when no icon exists for this badge type and level, or, on the
            // next line, when levelTexts has no text for it.
            val painter = IconPainter(badge.type, badgeType) ?: return@forEach
            val text = badge.levelTexts[badgeType] ?: return@forEach

            Row(
                modifier = Modifier.padding(top = Dimens.spaceMedium),
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Levels other than the dealer's current one are shown dimmed
                renderBadgeIcon(
                    painter = painter,
                    contentDescription = "",
                    modifier = withAlphaIfNotOne(Modifier, if (badgeType != badge.currentLevel) 0.65f else 1.0f),
                    tint = Color.Unspecified,
                    size = Dimens.spaceXLarge
                )

                // The current level keeps the default text colour, while every other level uses
                // the palette's secondary text colour.
                Text(
                    text = text,
                    color = if (badgeType != badge.currentLevel) PaletteHolder.palette.current.textSecondary else Color.Unspecified
                )
            }
        })
    }
}

@Composable
internal fun renderDealerBadges(initialPage: Int, modifier: Modifier = Modifier, badges: List<ObdaLia.DealerBadge>) {
    Column(modifier = modifier) {
        // The page count is read from badges.size, so an empty list gives a pager with zero pages.
        val pagerState = rememberPagerState(initialPage = initialPage) { badges.size }
        // rememberSaveable keeps the last viewed page across recreation, so after a restore it can
        // differ from initialPage.
        val selectedPage = rememberSaveable { mutableIntStateOf(initialPage) }
        // Scrolling comes before collecting, so the saved page is applied before any page change
        // is recorded; collect then suspends for as long as the effect lives and restarts only if
        // pagerState changes.
        LaunchedEffect(pagerState) {
            // Restores the saved page and keeps it in step with the pager
            pagerState.scrollToPage(selectedPage.intValue)
            snapshotFlow { pagerState.currentPage }.collect { selectedPage.intValue = it }
        }
        // Each page composes only the badge at its own index.
        HorizontalPager(state = pagerState) { page ->
            renderDealerBadge(badges[page])
        }
        Spacer(modifier = Modifier.height(Dimens.spaceXSmall))
        PagerIndicator(
            pagerState,
            Orientation.Horizontal,
            Modifier.align(Alignment.CenterHorizontally).padding(vertical = Dimens.spaceMedium)
        )
    }
}
