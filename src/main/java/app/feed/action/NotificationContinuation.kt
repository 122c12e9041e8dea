package app.feed.action

/** A load result that asks for the details to be loaded again. */
data object NotificationContinuation : ActionTag
