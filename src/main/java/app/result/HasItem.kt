package app.result

/**
 * Marks an entry that is shown as pending: an updating value or a skeleton placeholder.
 */
interface HasItem
