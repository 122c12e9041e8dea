/*
 * Shows delivery in one vertically centred row: the title fills the free width, and a labelled,
 * translated description follows when one exists.
 */
package app.obdevik

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import localization.LocalTranslations
import app.ui.labels.labeledText
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun renderDelivery(details: ObdaLia, modifier: Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The !! throws NullPointerException unless delivery, its title and the title text are all
        // non-null.
        Text(
            AnnotatedString(details.delivery?.title?.text!!),
            modifier = Modifier.weight(1f)
        )
        details.delivery
            ?.description
            ?.text
            ?.let {
                labeledText(LocalTranslations.current.translate("obdalia.delivery"), it, null)
            }
    }
}
