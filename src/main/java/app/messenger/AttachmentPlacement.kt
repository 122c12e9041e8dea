package app.messenger

/**
 * Where a message bubble sits: Start for incoming, End for outgoing, Center for system notes.
 */
enum class AttachmentPlacement {
    Start,
    End,
    Center,
}
