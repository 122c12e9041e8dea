package app.web.events

/**
 * What a web page shown in the app reports: loading, its title, downloads, and the events and user
 * properties it tracks.
 */
sealed interface WebEvent

data object PageStartedEvent : WebEvent

data object PageFinishedEvent : WebEvent
