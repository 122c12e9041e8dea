package app.watch.action

/** Dismisses the options shown for the item. */
data object OnDismissOptions : Action
