/*
 * Asks the repository to translate a message and, once it answers, shows either the translation or
 * the untranslated original in place of that item within the current content state.
 */
package app.actions

import app.core.replaceItem
import app.messenger.ContentState
import app.messenger.DetailLoadingState
import app.messenger.RemoteMessage
import app.state.toDisplayState
import com.branerix.mobile.model.api.shared.InitialContactMessageDto
import com.branerix.mobile.model.api.shared.MessageTranslationRequest
import com.branerix.mobile.model.api.shared.MessengerMessageDto

internal suspend fun updateUserEmail(
    vm: MessengerViewModel,
    request: MessageTranslationRequest,
    message: RemoteMessage,
    original: RemoteMessage,
    contentState2: ContentState,
) {
    val translation = vm.messengerRepository
        .sendTranslation(request)
        .getDataOrNull()

    // translationId stays null both when no data comes back and when the answer is not marked as
    // translated.
    val translationId = translation
        ?.takeIf { it.translated }
        ?.text

    // A result equal to the shown message restores the original; a new non-blank one is shown as translation
    val updatedItem: RemoteMessage? = when {
        // The restored item is built from original, not message, with its dto copied unchanged and
        // the translated view switched off; message types other than the two handled give null.
        translationId == message.message.message -> when (val sourceMessage = original.message) {
            is MessengerMessageDto -> original.copy(message = sourceMessage.copy(), showTranslatedMessage = false)
            is InitialContactMessageDto -> original.copy(message = sourceMessage.copy(), showTranslatedMessage = false)
            else -> null
        }

        // While original still displays as loading, a fresh translation is not applied and the
        // state stays as it was.
        translationId != null && translationId.isNotBlank() && (original.toDisplayState() !is DetailLoadingState) -> {
            when (val sourceMessage = original.message) {
                is MessengerMessageDto -> original.copy(
                    message = sourceMessage.copy(translatedText = translationId),
                    showTranslatedMessage = true,
                )
                is InitialContactMessageDto -> original.copy(
                    message = sourceMessage.copy(translatedText = translationId),
                    showTranslatedMessage = true,
                )
                else -> null
            }
        }

        else -> null
    }

    // The item is applied to the state current after sendTranslation returns, so a state set
    // while it was suspended is kept.
    val currentState = vm.mutableState.value as? ContentState ?: return
    vm.mutableState.value = if (updatedItem != null) {
        currentState.replaceItem(updatedItem)
    } else {
        // Writing back the same state emits nothing, since a StateFlow skips equal values.
        currentState
    }
}
