/*
 * Asks to translate one message, pairing its id with a translation request; both must match for
 * two actions to be equal.
 */
package app.messenger

import com.branerix.mobile.model.api.shared.MessageTranslationRequest

class TranslateMessageAction(
    val messageId: Long,
    val translationRequest: MessageTranslationRequest,
) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TranslateMessageAction) return false

        if (messageId != other.messageId) return false
        if (translationRequest != other.translationRequest) return false

        return true
    }

    /**
     * Folds the two hashes as 31 * id hash + request hash; id 2 with a request hash of 5 gives 67.
     */
    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + translationRequest.hashCode()
        return result
    }

    override fun toString(): String {
        return "TranslateMessage(messageId=$messageId, translationRequest=$translationRequest)"
    }
}
