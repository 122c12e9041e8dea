/*
 * Turns a tapped Watch into a user action, tagged Similar or Related depending on relatedItem's
 * isSimilar flag.
 */
package app.detail

import app.feed.action.RecommendKind
import app.feed.action.FeedBannerClick
import com.branerix.mobile.model.api.response.RelatedWatches
import com.branerix.mobile.model.api.shared.Watch

/**
 * Each instance serves one kind, so item taps and favourite taps need separate instances.
 */
class RelatedItemClickHandler(val onUserAction: (Any) -> Unit, val relatedItem: RelatedWatches, val kind: Int) : (Watch) -> Unit {
    override fun invoke(p1: Watch) {
        // Kind 0 sends ItemClick; any other kind, negatives included, sends FavoriteClick2 with
        // the same tag and watch.
        when (kind) {
            0 -> {
                val onAction = onUserAction
                val item = p1
                val feed = FeedBannerClick
                val recommend = if (relatedItem.isSimilar) RecommendKind.Similar else RecommendKind.Related
                onAction(app.feed.action.ItemClick(recommend, item))
            }
            else -> {
                val onAction = onUserAction
                val item = p1
                val feed = FeedBannerClick
                val recommend = if (relatedItem.isSimilar) RecommendKind.Similar else RecommendKind.Related
                onAction(app.feed.action.FavoriteClick2(recommend, item))
            }
        }
    }
}
