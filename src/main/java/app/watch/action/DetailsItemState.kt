package app.watch.action

/**
 * The load state of one collection item on the detail screen.
 */
interface DetailsItemState
