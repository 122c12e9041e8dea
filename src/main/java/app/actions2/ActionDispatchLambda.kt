/*
 * Adapts a two-argument callback to a one-argument one. For switchCase 0, 1 and 2 it packs both
 * arguments into one action object and returns Unit. For any other switchCase it passes only the
 * second argument through and returns the callback's result.
 */
package app.actions2

import app.communication.model.ArchiveState
import app.communication.model.ReadState
import app.messenger.TranslateMessageAction
import com.branerix.mobile.model.api.shared.MessageTranslationRequest

/**
 * Forwards two-argument callbacks to a single action callback; switchCase selects the action built.
 */
class ActionDispatchLambda(
    val callback: (Any?) -> Any?,
    val switchCase: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (switchCase) {
            0 -> {
                // Cases 0 to 2 all expect a Long first argument; a null or any other type makes
                // the cast throw before the callback runs.
                val messageId = p1 as Long
                val translationRequest = p2 as MessageTranslationRequest
                this.callback.invoke(TranslateMessageAction(messageId, translationRequest))
                return Unit
            }
            1 -> {
                val conversationId = p1 as Long
                val markState = p2 as Boolean
                this.callback.invoke(ArchiveState(conversationId, markState))
                return Unit
            }
            2 -> {
                val messageId = p1 as Long
                val isRead = p2 as Boolean
                this.callback.invoke(ReadState(messageId, isRead))
                return Unit
            }
            else -> {
                return this.callback.invoke(p2)
            }
        }
    }
}
