/*
 * Shows a dealer header: an underlined, clickable name, then a row with an optional trusted icon,
 * a translated verified-dealer title over the location, and an optional ratings summary. Tapping
 * the name sends details to onSellerClicked through DealerClickAction, and taps on the ratings go
 * to onRatingsClicked.
 */
package app.obdevik

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import localization.LocalTranslations
import app.ratings.RatingsRow
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.icons.AppIcon
import app.ui.text.TitleWithSubtitle
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun renderDealer(
    modifier: Modifier,
    dealer: Dealer,
    details: ObdaLia,
    onSellerClicked: (ObdaLia) -> Unit,
    onRatingsClicked: () -> Unit
) {
    Column(modifier = modifier) {
        // A null name drops the whole text, so nothing is tappable.
        dealer.name.takeIf { it != null }?.let {
            Text(
                it,
                modifier = Modifier.clickable(onClick = DealerClickAction(onSellerClicked, details)),
                textDecoration = TextDecoration.Underline,
                style = LocalTypography.current.smBold
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // A null isTrusted counts as false, so the icon shows only when it is true.
            dealer.takeIf { it.isTrusted ?: false }?.let {
                AppIcon(
                    painterResource(2131231056),
                    "",
                    modifier = Modifier.padding(end = LocalSpacing.current.extraSmall),
                    tint = Color.Unspecified
                )
            }
            // weight(1f) gives the title whatever width the icon and ratings leave.
            TitleWithSubtitle(
                LocalTranslations.current.translate("watch.details.verified.dealer"),
                dealer.location?.name,
                Modifier.weight(1f)
            )
            val ratings = dealer.ratings
            // A missing or zero average hides the ratings. For example, an average of 4.5 with a
            // count of 0 passes 4.5 with a null count, while a count of 12 passes "12".
            ratings?.average
                ?.toFloat()
                ?.takeIf { it != 0f }
                ?.let {
                    RatingsRow(
                        it,
                        ratings?.count
                            ?.takeIf { it != 0 }
                            ?.toString(),
                        onRatingsClicked,
                        null
                    )
                }
        }
    }
}
