package app.result

/**
 * The divider row of a filter list.
 */
object ExploreDivider : ExploreItem, ExploreSection
