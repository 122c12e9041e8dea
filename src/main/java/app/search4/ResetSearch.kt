package app.search4

/**
 * The search starts over: no text and the default category.
 */
data object ResetSearch : RecommendationsAction
