/*
 * Draws a dealer's Level3 badges as a padded column, each row an icon beside a bold title and a
 * regular description. renderBadges filters the list once per new input and passes each badge to
 * renderBadge, which re-checks the level and skips badges without an icon.
 */
package app.obdevik

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.icons.AppIcon
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun renderBadge(dealerBadge: ObdaLia.DealerBadge) {
    // Throws IllegalArgumentException for any other level; badges from renderBadges are already
    // filtered, so they pass.
    require(dealerBadge.level == ObdaLia.DealerBadge.Level.Level3)
    // Returns before drawing anything, so a badge with no icon mapping leaves no empty row.
    val identifier = badgeIcon(dealerBadge.icon) ?: return
    Row(horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small)) {
        // Color.Unspecified keeps the icon's own colours.
        AppIcon(identifier, "", tint = Color.Unspecified, size = LocalSpacing.current.extraLarge)
        Column {
            Text(dealerBadge.title, style = LocalTypography.current.smBold)
            Text(dealerBadge.description, style = LocalTypography.current.smRegular)
        }
    }
}

@Composable
fun renderBadges(dealerBadges: List<ObdaLia.DealerBadge>) {
    // A list without any Level3 badge throws here instead of drawing an empty column.
    require(dealerBadges.any { it.level == ObdaLia.DealerBadge.Level.Level3 })
    // Filtered again only when dealerBadges changes
    val level3Badges = remember(dealerBadges) { dealerBadges.filter { it.level == ObdaLia.DealerBadge.Level.Level3 } }
    Column(
        modifier = Modifier.padding(
            horizontal = LocalSpacing.current.medium,
            vertical = LocalSpacing.current.extraSmall
        ),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large)
    ) {
        level3Badges
            .forEach { dealerBadge ->
                renderBadge(dealerBadge)
            }
        // spacedBy also puts a large gap before this spacer, so the last badge gets that gap plus
        // extraSmall below it.
        Spacer(modifier = Modifier.height(LocalSpacing.current.extraSmall))
    }
}
