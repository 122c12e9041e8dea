package app.search4

/**
 * Done in the search field: the text typed is searched, and the field starts over.
 */
data object ResetSearch : RecommendationsAction
