/*
 * Supplies a content slot for the info box that draws a progress icon only while the certification
 * status of the given details is judged certifiable by CertifiedStatusUtil.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dispatch.ProgressIcon
import app.model.shared.CertifiedStatusUtil
import app.theme2.SpacingLocal
import com.branerix.mobile.model.api.response.ObdaLia

class InfoBoxContent(
    val details: ObdaLia,
) : ContentSlot {
    @Composable
    override fun invoke(text: String) {
            // With no certification, the safe call passes a null status; if the check is false
            // nothing is emitted.
            if (CertifiedStatusUtil.isCertifiable(details.certification?.status)) {
                ProgressIcon(
                    modifier = Modifier
                        .padding(start = SpacingLocal.current.b),
                    size = SpacingLocal.current.e + SpacingLocal.current.b,
                )
            }

    }
}
