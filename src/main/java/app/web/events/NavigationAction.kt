package app.web.events

/**
 * A navigation that the screen asks the web view to handle.
 */
sealed interface NavigationAction {
    data object Back : NavigationAction
}
