package app.search4

/**
 * Back pressed while searching: the search is cleared and closed.
 */
data object ClearSearch : RecommendationsAction
