/*
 * Adapts a two-argument translation callback into a one-argument action by supplying the message's
 * id. The id is read as InitialContactMessageDto when kind is 0 and as MessengerMessageDto
 * otherwise, and the click-time request is passed on as is.
 */
package app.actions2

import com.branerix.mobile.model.api.shared.InitialContactMessageDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessageTranslationRequest
import com.branerix.mobile.model.api.shared.MessengerMessageDto

class TranslateClickAction(
    val onTranslateClick: (messageId: Long, request: MessageTranslationRequest) -> Unit,
    val message: MessageDto,
    val kind: Int,
) : (MessageTranslationRequest) -> Unit {

    override fun invoke(request: MessageTranslationRequest) {
        when (kind) {
            0 -> onTranslateClick((message as InitialContactMessageDto).messageId, request)
            else -> onTranslateClick((message as MessengerMessageDto).messageId, request)
        }
    }
}
