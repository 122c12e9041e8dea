/*
 * Polls the conversation in an endless loop, folding each fetched response into the view model's
 * content state.
 */
package app.actions

import app.messenger.ContentState
import kotlinx.coroutines.delay

// Re-fetches the conversation every TIMEOUT while the screen shows content
internal suspend fun refreshConversations(viewModel: MessengerViewModel) {
    while (true) {
        val currentState = viewModel.state.value
        if (currentState is ContentState) {
            // A failed fetch leaves the state as it is; the loop waits and tries again.
            val communicationResponse = viewModel.messengerRepository.getConversation(viewModel.chatId).dataOrNull
            if (communicationResponse != null) {
                viewModel.updateState { it.withCommunicationResponse(communicationResponse) }
            }
        }
        delay(MessengerViewModel.TIMEOUT)
    }
}
