package app.search4

/**
 * A request to load suggestions.
 */
interface Certificate2 : RecommendationsAction
