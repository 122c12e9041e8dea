/*
 * Draws one offer card of a private seller: an image at the left, a text column of title, price,
 * status and remaining days, and an optional overflow button at the right. The status text and the
 * days label come from translation keys, so their wording lives in the translations.
 */
package sellercard

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferStatusType
import components.AppCard
import images.RemoteImage
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import localization.LocalTranslations
import theme.LocalColors

/**
 * A private seller's offer [offerId]: the watch's image, title and price, the offer's status and
 * the days left until it ends. The card runs [primaryAction]; a button beside it runs
 * [secondaryAction] when there is one.
 */
@Composable
fun NorbeNiaAdCard(
    status: NorbeNiaOfferStatusType,
    timeRemaining: Instant?,
    watch: Watch,
    offerId: Int,
    primaryAction: () -> Unit,
    secondaryAction: (() -> Unit)?,
) {
    val translations = LocalTranslations.current
    AppCard(modifier = Modifier.fillMaxWidth(), onClick = primaryAction) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image is 72 dp square, and the watch title also serves as its description.
            RemoteImage(Uri.parse(watch.imageUrl200), watch.title, Modifier.size(72.dp))
            // weight(1f) gives the text column the width left over by the image and the optional
            // button.
            Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
                Text(watch.title, maxLines = 2)
                // The price line is left out when the watch has no price.
                watch.price?.let { Text(it) }
                // The status key is built from the enum constant's name in lower case; for
                // example, a constant named ACTIVE reads private-seller.offer.status.active.
                Text(
                    translations.translate("private-seller.offer.status." + status.name.lowercase()),
                    color = LocalColors.current.textSecondary,
                )
                // Ended offers show no days left rather than a negative count.
                timeRemaining?.let { end ->
                    val days = (end - Clock.System.now()).inWholeDays.coerceAtLeast(0)
                    // The translation's {days} placeholder is replaced by the count; an end 3 days
                    // and 20 hours away gives 3, since inWholeDays truncates.
                    Text(
                        translations.translate("private-seller.offer.days-remaining").replace("{days}", days.toString()),
                        color = LocalColors.current.textSecondary,
                    )
                }
            }
            // Without a secondary action no button is drawn, and the text column takes its width.
            if (secondaryAction != null) {
                IconButton(onClick = secondaryAction) {
                    Icon(Icons.Filled.MoreVert, contentDescription = null)
                }
            }
        }
    }
}
