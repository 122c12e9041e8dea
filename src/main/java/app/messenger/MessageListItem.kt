package app.messenger

/**
 * One entry of the message list, with a stable key and a content type for the lazy list.
 */
interface MessageListItem {
    val key: String
    val type: String
}
