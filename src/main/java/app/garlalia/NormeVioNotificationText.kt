/*
 * Shows one Compose text made of a translated headline in a weighted span, then a space and a
 * translated description, padded with the theme's content padding.
 */
package app.garlalia

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.theme2.LocalSpacing
import localization.LocalTranslations
import font.y_2

@Composable
fun NormeVioNotificationText() {
    val localStringForResources = LocalTranslations.current
    // Keyed on the translations object, so the annotated string is rebuilt only when the
    // translations change, not on every recomposition.
    val normeVioNotificationMessage = remember(localStringForResources) {
        buildAnnotatedString {
            withStyle(SpanStyle(fontWeight = y_2.Y)) {
                append(localStringForResources.translate("watch-collection.add-item.custom-watch.basic-info.notification.headline"))
            }
            // Both parts come from separate translation keys, so this space keeps them from
            // running together.
            append(" ")
            append(localStringForResources.translate("watch-collection.add-item.custom-watch.basic-info.notification.description"))
        }
    }
    Text(
        text = normeVioNotificationMessage,
        modifier = Modifier.padding(LocalSpacing.current.contentPadding)
    )
}
