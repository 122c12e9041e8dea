package app.messenger

/**
 * The state of the messenger detail screen: Idle until the conversation has loaded, then content
 * or error.
 */
interface DetailState {
    object Idle : DetailState {
        override fun toString(): String = "Idle"
    }
}
