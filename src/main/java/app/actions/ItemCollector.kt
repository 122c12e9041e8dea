package app.actions

import app.analytics.MessengerBadgeViewModel

internal class ItemCollector(private val owner: MessengerViewModel) {

    /**
     * The cast throws if the repository is any other implementation.
     */
    suspend fun collect(): Any? =
        (owner.messengerRepository as MessengerBadgeViewModel).messengerService.awaitItems(owner.chatId)
}
