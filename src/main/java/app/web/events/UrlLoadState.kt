package app.web.events

/**
 * How the web view loads pages: with multiple windows, a link that opens a new window reaches the host.
 */
data class UrlLoadState(
    val allowsMultipleWindows: Boolean = false,
)
