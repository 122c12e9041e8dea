/*
 * Renders a card of a dealer's badges under a translated heading and description, and opens a
 * modal sheet for the tapped badge. In awardsSection, each row drawn by renderBadge is clickable
 * and writes its index and an expanded flag. Together these decide whether ModalContainer shows
 * DealerBadgeSheetContent, and at which index. badgeIcon picks a light- or dark-scheme drawable
 * per type and level, and a null result hides that badge.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.calvonor.ModalContainer
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.theme2.Shapes
import app.theme2.TextStyleLocal
import app.theme2.Typography
import app.theme2.isLightScheme
import com.branerix.mobile.model.api.response.ObdaLia
import localization.LocalTranslations

@Composable
fun awardsSection(badges: List<ObdaLia.DealerBadge>) {
    var modifier: Modifier = Modifier
    // The badge index handed to the sheet; it starts at 0 and only matters once a row click has
    // set it together with expanded.
    var selected by remember { mutableIntStateOf(0) }
    // Kept with rememberSaveable, so whether the sheet is open is restored along with saved state.
    var expanded by rememberSaveable { mutableStateOf(false) }
    run {
        // The surface-variant background and medium shape go on the Box before modifier is
        // reassigned below.
        Box(modifier = modifier.background(C24Themes.schemeLocal.current.getSurfaceVariant(), Shapes.medium)) {
            // Reassigning starts a fresh chain, so this padding applies to the Column only and the
            // background is not repeated.
            modifier = Modifier.padding(horizontal = SpacingLocal.current.large, vertical = SpacingLocal.current.extraLarge)
            Column(modifier = modifier) {
                val translations = LocalTranslations.current
                Text(modifier = Modifier.padding(bottom = SpacingLocal.current.small), text = translations.translate("detail-page.tabs.awards"), style = Typography.mdBold)
                Text(text = LocalTranslations.current.translate("detail-page.awards.description"))
                // An empty list leaves just the heading and description, with no row able to open
                // the sheet.
                for ((index, badge) in badges.withIndex()) {
                    // A new modifier is built on each pass so every click lambda captures its own
                    // index; tapping the third row sets selected to 2 and opens the sheet.
                    modifier = Modifier.padding(top = SpacingLocal.current.extraLarge).clickable { selected = index; expanded = true }
                    renderBadge(badge, modifier)
                }
            }
        }
    }

    // The sheet is composed only while expanded is true; dismissing resets it, and selected keeps
    // its last value until another row is tapped.
    if (expanded) {
        ModalContainer(onDismiss = { expanded = false }, title = LocalTranslations.current.translate("detail-page.tabs.awards")) {
            DealerBadgeSheetContent(badges, selected)
        }
    }
}

@Composable
fun renderBadge(badge: ObdaLia.DealerBadge, modifier: Modifier) {
    // With a null icon the function returns before the Row, so the badge takes no space and the
    // click modifier passed in is never attached.
    val icon = badgeIcon(badge.type, badge.level)
    if (icon == null) return
    // Level0 badges are drawn at 65% alpha; every other level is fully opaque.
    val fillRatio = if (badge.level == ObdaLia.DealerBadge.Level.Level0) 0.65f else 1f
    var modifier = modifier.fillMaxWidth()
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Level 0 badges are shown with a dimmed text color
        val textStyle = if (badge.level == ObdaLia.DealerBadge.Level.Level0) {
            TextStyleLocal.current.copy(color = C24Themes.schemeLocal.current.getContentDisabled())
        } else {
            TextStyleLocal.current
        }
        CompositionLocalProvider(TextStyleLocal provides textStyle) {
            Image(painter = icon, contentDescription = null, alpha = fillRatio)
        }
    }
}

/**
 * Resolves a badge's drawable, taking the light or dark variant from isLightScheme; null means
 * renderBadge shows nothing for that badge.
 */
@Composable
fun badgeIcon(type: ObdaLia.DealerBadge.Type, level: ObdaLia.DealerBadge.Level): Painter? = when (type) {
    ObdaLia.DealerBadge.Type.MysticJNightBadge -> when (level) {
        ObdaLia.DealerBadge.Level.Level0 -> painterResource(if (isLightScheme()) R.drawable.ic_mystic_j_night_badge_detail_level0_light else R.drawable.ic_mystic_j_night_badge_detail_level0_dark)
        ObdaLia.DealerBadge.Level.Level1 -> painterResource(if (isLightScheme()) R.drawable.ic_mystic_j_night_badge_detail_level1_light else R.drawable.ic_mystic_j_night_badge_detail_level1_dark)
        ObdaLia.DealerBadge.Level.Level2 -> painterResource(if (isLightScheme()) R.drawable.ic_mystic_j_night_badge_detail_level2_light else R.drawable.ic_mystic_j_night_badge_detail_level2_dark)
        ObdaLia.DealerBadge.Level.Level3 -> painterResource(if (isLightScheme()) R.drawable.ic_mystic_j_night_badge_detail_level3_light else R.drawable.ic_mystic_j_night_badge_detail_level3_dark)
        // An Unknown level yields no icon for each of the levelled types.
        ObdaLia.DealerBadge.Level.Unknown -> null
    }

    ObdaLia.DealerBadge.Type.NewDealerBadge -> when (level) {
        ObdaLia.DealerBadge.Level.Level0 -> painterResource(if (isLightScheme()) R.drawable.ic_new_dealer_badge_detail_level0_light else R.drawable.ic_new_dealer_badge_detail_level0_dark)
        ObdaLia.DealerBadge.Level.Level1 -> painterResource(if (isLightScheme()) R.drawable.ic_new_dealer_badge_detail_level1_light else R.drawable.ic_new_dealer_badge_detail_level1_dark)
        ObdaLia.DealerBadge.Level.Level2 -> painterResource(if (isLightScheme()) R.drawable.ic_new_dealer_badge_detail_level2_light else R.drawable.ic_new_dealer_badge_detail_level2_dark)
        ObdaLia.DealerBadge.Level.Level3 -> painterResource(if (isLightScheme()) R.drawable.ic_new_dealer_badge_detail_level3_light else R.drawable.ic_new_dealer_badge_detail_level3_dark)
        ObdaLia.DealerBadge.Level.Unknown -> null
    }

    ObdaLia.DealerBadge.Type.BlazeBadge -> when (level) {
        ObdaLia.DealerBadge.Level.Level0 -> painterResource(if (isLightScheme()) R.drawable.ic_blaze_badge_detail_level0_light else R.drawable.ic_blaze_badge_detail_level0_dark)
        ObdaLia.DealerBadge.Level.Level1 -> painterResource(if (isLightScheme()) R.drawable.ic_blaze_badge_detail_level1_light else R.drawable.ic_blaze_badge_detail_level1_dark)
        ObdaLia.DealerBadge.Level.Level2 -> painterResource(if (isLightScheme()) R.drawable.ic_blaze_badge_detail_level2_light else R.drawable.ic_blaze_badge_detail_level2_dark)
        ObdaLia.DealerBadge.Level.Level3 -> painterResource(if (isLightScheme()) R.drawable.ic_blaze_badge_detail_level3_light else R.drawable.ic_blaze_badge_detail_level3_dark)
        ObdaLia.DealerBadge.Level.Unknown -> null
    }

    ObdaLia.DealerBadge.Type.SuperDealer -> when (level) {
        // SuperDealer has art only at Level3; every other level, Unknown included, returns null.
        ObdaLia.DealerBadge.Level.Level0, ObdaLia.DealerBadge.Level.Level1, ObdaLia.DealerBadge.Level.Level2, ObdaLia.DealerBadge.Level.Unknown -> null
        ObdaLia.DealerBadge.Level.Level3 -> painterResource(if (isLightScheme()) R.drawable.ic_super_dealer_badge_detail_light else R.drawable.ic_super_dealer_badge_detail_dark)
    }

    // StarDealerBadge ignores level and always uses one light/dark image pair.
    ObdaLia.DealerBadge.Type.StarDealerBadge -> painterResource(if (isLightScheme()) R.drawable.ic_star_dealer_badge_detail_light else R.drawable.ic_star_dealer_badge_detail_dark)

    // DealerInDemand never gets an icon, so renderBadge skips it at any level.
    ObdaLia.DealerBadge.Type.DealerInDemand -> null
}
