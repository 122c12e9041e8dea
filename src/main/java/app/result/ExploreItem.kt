package app.result

/**
 * A row of a filter list: a header, a group, a value or a placeholder.
 */
interface ExploreItem

typealias ListItem = ExploreItem
