package app.result

/**
 * A row of the filter search: a category header or an entry found by the search.
 */
interface ExploreEntry
