package app.result

/**
 * A row of a filter list that holds no value: a divider or a skeleton.
 */
interface ExploreSection
