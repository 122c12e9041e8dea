package app.web.events

/**
 * The address a web view is to show: the first load, a forced reload, or nothing to load.
 */
sealed interface UriState

data object NoNavigation : UriState
