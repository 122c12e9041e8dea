package app.feed.action

/** The plain dismiss ([DismissCurrent] with its defaults) under the name that the reserve-notification form sends it by. */
val CloseAction = DismissCurrent()
