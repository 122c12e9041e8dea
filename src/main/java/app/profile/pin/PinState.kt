package app.profile.pin

/**
 * What the PIN screen shows: the PIN is loading, the PIN with its expiry, or the error of a failed
 * load.
 */
interface PinState

/** The PIN is being loaded. */
data object PinLoadingState : PinState {
    override fun toString(): String = "Loading"
}
