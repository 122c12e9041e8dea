package app.watch.action

/** Closes the details screen. */
data object OnClose : Action
