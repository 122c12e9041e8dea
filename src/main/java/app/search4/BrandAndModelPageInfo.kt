package app.search4

/**
 * The text typed is submitted as a search.
 */
object BrandAndModelPageInfo : RecommendationsAction
