package app.feed.action

/**
 * Which carousel a watch was picked from: the recommendations, the similar watches or the
 * seller's related watches.
 */
enum class RecommendKind {
    Recommend,
    Similar,
    Related,
}
