/*
 * Chooses between two dealer layouts: if the listing's dealer has a badges list, even an empty
 * one, renderDealerInfo receives it; otherwise showSellerSection renders with the same modifier
 * and handler.
 */
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.quavador.GalsaZaActionHandler
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun awardsContent(modifier: Modifier, obdaLia: ObdaLia, onUserAction: GalsaZaActionHandler) {
    var modifier = modifier
    run {
        val badges = obdaLia.listingRef?.dealer?.badges
        if (badges != null) {
            return renderDealerInfo(modifier, obdaLia, badges, onUserAction)
        }
    }
    run { return showSellerSection(modifier, obdaLia, onUserAction) }
}
