package app.watch.action

/**
 * A user action on a collection item's detail screen.
 */
interface Action
