package app.messenger.overviewstate

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel

suspend fun MessengerOverviewViewModel.setCommunicationReadStatus(conversationId: Long, status: Boolean) {
    // Only isRead is passed; isTyping is left to its default.
    updateCommunicationStatus(
        conversationId = conversationId,
        isRead = status,
    )
}
