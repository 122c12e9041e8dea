package app.watch.action

/** Reloads the item shown on the details screen. */
data object OnReload : Action
