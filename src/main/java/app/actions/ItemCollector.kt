package app.actions

internal class ItemCollector(private val owner: MessengerViewModel) {

    /**
     * Loads the conversation of the owner's chat.
     */
    suspend fun collect() =
        owner.messengerRepository.getConversation(owner.chatId)
}
