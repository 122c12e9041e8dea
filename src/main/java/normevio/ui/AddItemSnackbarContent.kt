/*
 * Shows the success message for adding an item to the watch collection as a padded row with a
 * success-coloured icon followed by translated text.
 */
package normevio.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.domain.translate
import localization.LocalTranslations
import app.ui.icons.SuccessIcon
import app.theme2.C24Theme
import app.ui.components3.Icon

@Composable
fun AddItemSnackbarContent() {
    // spacedBy puts itemSpacing between the icon and the text, and contentPadding surrounds both.
    Row(Modifier.padding(C24Theme.dimens.contentPadding), horizontalArrangement = Arrangement.spacedBy(C24Theme.dimens.itemSpacing)) {
        Icon(SuccessIcon, null, color = C24Theme.colors.success)
        Text(text = LocalTranslations.current.translate("watch-collection.add-item.success.message"))
    }
}
