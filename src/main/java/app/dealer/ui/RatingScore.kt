/*
 * Shows a rating's value as a star icon followed by the number, side by side in one vertically
 * centered row.
 */
package app.dealer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.icons.FilterGroupIcons
import app.theme2.C24Themes
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun RatingScoreText(
    rating: ObdaLia.ShippingInfo,
    modifier: Modifier
) {
    // A rating without a value draws nothing. The value is converted to Float before toString, so
    // a value of 4 is shown as "4.0".
    rating.value?.let {
        val score = it.toFloat()
        Row(
            modifier,
            horizontalArrangement = Arrangement.spacedBy(SpacingLocal.current.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The star is drawn in the highlight color and has an empty content description.
            Icon(FilterGroupIcons.star, "", tint = C24Themes.schemeLocal.current.highlight)
            Text(score.toString(), style = TypographyLocal.current.label)
        }
    }
}
