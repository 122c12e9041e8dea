/*
 * Banner action that holds only a recommendation kind, with no watch.
 */
package app.feed.action

data class SwipeAction2(val type: RecommendKind) : BannerAction
