package app.checkout.address

/**
 * Which address the screen edits: the user's contact address or the address of the watch.
 * [titleKey] is the translation key of the screen's title.
 */
enum class AddressType(val titleKey: String) {
    USER("user.data.headline.billing-address"),
    WATCH("user.data.headline.delivery-address"),
}
