package app.messenger.contracts

import app.model.shared.ImageUsage

/**
 * Listener event holding the ImageUsage given as this add request's origin.
 */
data class AddWatch(
    val origin: ImageUsage,
) : MessengerListener
