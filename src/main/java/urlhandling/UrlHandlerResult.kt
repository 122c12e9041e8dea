package urlhandling

/**
 * What a web content URL handler did with a URL: consumed it, cancelled the request, or left it to
 * the web view to load.
 */
enum class UrlHandlerResult {
    CONSUME,
    CANCEL_REQUEST,
    PROCESS_REQUEST,
}
