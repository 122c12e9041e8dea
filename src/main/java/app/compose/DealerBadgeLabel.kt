/*
 * Builds a composable lambda that draws a dealer badge's icon at the extra-extra-extra-large size,
 * faded by the given fraction, then a column with the badge title in bold and its description
 * beneath.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.branerix.mobile.model.api.response.ObdaLia

internal fun DealerBadgeLabel(
    fraction: Float,
    icon: Painter,
    badge: ObdaLia.DealerBadge
): @Composable () -> Unit = {
    val modifier = withAlphaIfNotOne(Modifier.size(Dimens.spaceXxxLarge), fraction)
    IconImage(icon = icon, modifier = modifier, contentDescription = "")
    Column {
        Text(
            text = badge.title,
            style = Typography.mdBold
        )
        Text(
            text = badge.description,
            style = Typography.smRegular
        )
    }
}
