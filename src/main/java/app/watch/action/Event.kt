package app.watch.action

/**
 * A one-off event that the collection item's detail screen hands to its controller.
 */
interface Event
