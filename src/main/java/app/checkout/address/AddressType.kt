package app.checkout.address

/**
 * Which address the screen edits: the user's contact address or the address of the watch.
 */
enum class AddressType {
    USER,
    WATCH,
}
