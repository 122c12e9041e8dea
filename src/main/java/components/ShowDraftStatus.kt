/*
 * Shows one error-coloured line for each missing part of a draft; when both flags are true the
 * column is empty.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalTranslations
import theme.LocalColors

/** What a draft offer still lacks: its details, its images, or both. */
@Composable
fun ShowDraftStatus(details: Boolean, images: Boolean, modifier: Modifier) {
    val translations = LocalTranslations.current
    Column(modifier) {
        // A false flag means that part is missing, so its warning shows.
        if (!details) {
            Text(translations.translate("private-seller.draft-status.details-missing"), color = LocalColors.current.error)
        }
        if (!images) {
            Text(translations.translate("private-seller.draft-status.images-missing"), color = LocalColors.current.error)
        }
    }
}
