/*
 * Renders an offer as a composable lambda, using renderOptionalMessage when kind is 0 and
 * renderMessageContent for any other kind.
 */
package app.ui.compose3

import androidx.compose.runtime.Composable
import app.ui.helpers.renderMessageContent
import app.ui.helpers.renderOptionalMessage
import com.branerix.mobile.model.api.shared.OfferBoxDto

class OfferActionLambda(
    private val offer: OfferBoxDto,
    private val changed: Int,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> renderOptionalMessage(offer)
            else -> renderMessageContent(offer)
        }
    }
}
