package app.result

/** Marks a filter list entry that stands in while its content loads or updates. */
interface HasItem
