package app.support

import app.feed.action.FeedBannerClick
import app.feed.action.RecommendKind
import app.feed.action.SwipeAction2
import app.marker.MarkerHelpClick
import app.marker.MarkerInfoClick
import app.marker.MarkerLoginClick
import app.marker.MarkerLogoutClick
import app.marker.MarkerRefreshClick
import app.marker.MarkerSettingsClick
import app.questionnaire.QuestionnaireDismissClick
import app.result.ResultRetryClick
import app.watch.collection.CollectionOpenClick

/**
 * Zero-argument callback that always forwards the same action for its kind to handler. Any kind
 * without its own branch, including negatives, falls through to CollectionOpenClick.
 */
class ActionDispatcher(val handler: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> handler(SwipeAction2(RecommendKind.Recommend))
            3 -> handler(FeedBannerClick.Default)
            4 -> handler(ResultRetryClick)
            10 -> handler(QuestionnaireDismissClick)
            17 -> handler(MarkerInfoClick)
            18 -> handler(MarkerHelpClick)
            19 -> handler(MarkerLoginClick)
            20 -> handler(MarkerLogoutClick)
            21 -> handler(MarkerRefreshClick)
            22 -> handler(MarkerSettingsClick)
            else -> handler(CollectionOpenClick)
        }
    }
}
