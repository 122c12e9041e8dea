/*
 * Fills a buy button's row with an optional leading icon and a label, using the button's own text
 * when present and otherwise the translated default buy label.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.icons.AppIcon
import localization.LocalTranslations
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
internal fun RowScope.BuyButtonContent(icon: ImageVector?, actionButton: ObdaLia.ActionButton) {
    if (icon != null) {
        AppIcon(icon, "")
    }
    val text: String = actionButton.text ?: LocalTranslations.current.translate("details.button.buy")

    Text(text = text)
}
