/*
 * Renders one full-width row that labels the seller with the translated private-seller text and
 * shows the dealer's profile name.
 */
package app.obdevik

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import localization.LocalTranslations
import app.ui.components3.LabeledText
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun NorbeNiaContent(
    dealerInfo: ObdaLia.DealerInfo?,
    modifier: Modifier,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        val label = LocalTranslations.current.translate("common.private-seller")
        // This is null when dealerInfo or its profile is null, and that null is passed straight to
        // LabeledText.
        val content = dealerInfo?.profile?.name
        LabeledText(label = label, content = content)
    }
}
