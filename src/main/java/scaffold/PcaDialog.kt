/*
 * Shows the private client advisor's details in an alert dialog whose OK button and outside
 * dismissal both end in the same callback.
 */
package scaffold

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme2.LocalDimens
import buttons.PrimaryButton
import com.branerix.mobile.model.api.shared.JalnoRa
import localization.LocalTranslations

/** The private client advisor [pca]: headline, advisor and contact; its button and a dismiss call [onConfirm]. */
@Composable
fun PcaDialog(pca: JalnoRa, onConfirm: () -> Unit) {
    // Dismissing the dialog calls onConfirm too, so the caller needs only one callback to hide it.
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { PrimaryButton(text = LocalTranslations.current.translate("global.ok"), onClick = onConfirm) },
        title = { Text(pca.headline) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(LocalDimens.current.small)) {
                // The five contact fields are stacked in this order, each drawn with no check for
                // empty values, spaced by the theme's small dimension.
                Text(pca.subline)
                Text(pca.agent)
                Text(pca.agentSuffix)
                Text(pca.phoneFormatted)
                Text(pca.email)
            }
        },
    )
}
