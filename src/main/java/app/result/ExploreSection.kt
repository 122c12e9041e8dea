package app.result

/** An entry of the filter lists that only takes room, such as a divider or a placeholder row. */
interface ExploreSection

/** The divider between two parts of a filter list. */
data object ExploreDivider : ExploreSection, ExploreItem
