package app.web.events

class BackNavigationHandler {
    /**
     * Until a handler is assigned, canGoBack always reports false.
     */
    var navigationHandler: (NavigationAction) -> Boolean = { false }

    fun canGoBack(): Boolean = navigationHandler(NavigationAction.Back)
}

/**
 * The web view's back callback (WebViewCallback kind 1), under the name that the web screen's view
 * factory (DispatchLambda kind 4) sets it by: it answers the handler's back events.
 */
var BackNavigationHandler.callback: (Any?) -> Any
    get() = { navigationHandler(it as NavigationAction) }
    set(value) {
        navigationHandler = { value(it) as Boolean }
    }
