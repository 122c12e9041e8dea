package app.messenger.overviewstate

import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel

suspend fun MessengerOverviewViewModel.setCommunicationReadStatus(conversationId: Long, status: Boolean) {
    // Only read is passed; archived is left to its default.
    updateCommunicationStatus(
        communicationId = conversationId,
        read = status,
    )
}
