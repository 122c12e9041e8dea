package app.imageloader

/**
 * What a picker launch is for; its name keys the launchers in the activity's result registry.
 */
enum class LaunchKey {
    MESSAGE_ATTACHMENT,
    WATCH_COLLECTION_ADD_CUSTOM_WATCH,
}

typealias ImagePickerPurpose = LaunchKey
