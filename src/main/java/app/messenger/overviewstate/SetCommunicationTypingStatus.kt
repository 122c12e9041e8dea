/*
 * Passes one conversation's typing flag through to the view model's communication status update.
 */
package app.messenger.overviewstate

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel

suspend fun MessengerOverviewViewModel.setCommunicationTypingStatus(conversationId: Long, status: Boolean) {
    updateCommunicationStatus(
        conversationId = conversationId,
        isTyping = status,
    )
}
