package app.imageloader

/**
 * What a picker launch is for; its name keys the launchers in the activity's result registry.
 */
enum class LaunchKey {
    MESSAGE_ATTACHMENT,
    WATCH_COLLECTION_ADD_CUSTOM_WATCH,
    PRIVATE_SELLER_ADD_IMAGE,
    PRIVATE_SELLER_ADD_SECURITY_IMAGE,
}

typealias ImagePickerPurpose = LaunchKey
