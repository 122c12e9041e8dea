/*
 * Binds a message's id to a translate-back callback, giving a no-argument action. Kind 0 reads the
 * message as an InitialContactMessageDto and any other kind reads it as a MessengerMessageDto.
 */
package app.actions2

import com.branerix.mobile.model.api.shared.InitialContactMessageDto
import com.branerix.mobile.model.api.shared.MessageDto
import com.branerix.mobile.model.api.shared.MessengerMessageDto

class TranslateBackAction(
    val onTranslateBackClick: (Long) -> Unit,
    val message: MessageDto,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> onTranslateBackClick((message as InitialContactMessageDto).messageId)
            else -> onTranslateBackClick((message as MessengerMessageDto).messageId)
        }
    }
}
