package app.feed.action

/**
 * Holds only the RecommendKind; a swipe carries no watch.
 */
data class Swipe(val type: RecommendKind) : BannerAction
