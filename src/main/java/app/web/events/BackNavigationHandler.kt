package app.web.events

class BackNavigationHandler {
    /**
     * Until a handler is assigned, canGoBack always reports false.
     */
    var navigationHandler: (NavigationAction) -> Boolean = { false }

    fun canGoBack(): Boolean = navigationHandler(NavigationAction.Back)
}
