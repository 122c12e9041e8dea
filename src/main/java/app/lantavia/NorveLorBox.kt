/*
 * Renders a BenefitsGroupUiData as a padded column, taking spacing from SpacingLocal and text
 * styles from PaletteHolder's current palette, both read from the composition. Benefits are drawn
 * in list order, each as a row of a check or close icon and its text. With an empty benefit list,
 * only the icon and the headline show.
 */
package app.lantavia

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.feed.action.BenefitsGroupUiData
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal

/**
 * The security promise card's content: the icon when there is one, the headline and one line per
 * benefit, marked as included or not. A click anywhere on the card calls [onClick].
 */
@Composable
fun NorveLorBox(
    data: BenefitsGroupUiData,
    onClick: () -> Unit,
) {
    val spacing = SpacingLocal.current
    // Modifiers apply in order: clickable comes before padding, so taps on the padded margin also
    // reach onClick.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        // With a null icon, no image is placed and spacedBy adds no gap for it.
        data.icon?.let { icon ->
            Image(painter = painterResource(icon), contentDescription = null)
        }
        // The headline uses the palette's mdBold style and each benefit uses mdRegular, so the two
        // stay distinct when the palette changes.
        Text(data.benefitsGroupModel.headline, style = PaletteHolder.palette.current.mdBold)
        data.benefitsGroupModel.items.forEach { benefit ->
            Row(
                horizontalArrangement = Arrangement.spacedBy(spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // contentDescription is null, so accessibility services skip the icon and read
                // only the text beside it.
                Icon(
                    imageVector = if (benefit.isPositive) Icons.Filled.Check else Icons.Filled.Close,
                    contentDescription = null,
                )
                Text(benefit.text, style = PaletteHolder.palette.current.mdRegular)
            }
        }
    }
}
