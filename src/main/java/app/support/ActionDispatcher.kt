package app.support

import app.contact3.ContactCallClick
import app.contact3.ContactFormClick
import app.feed.action.FeedBannerClick
import app.feed.action.RecommendKind
import app.feed.action.SwipeAction2
import app.di.TrackingRepository
import app.marker.MarkerCloseClick
import app.marker.MarkerContactClick
import app.marker.MarkerDeleteClick
import app.marker.MarkerEditClick
import app.marker.MarkerHelpClick
import app.marker.MarkerInfoClick
import app.marker.MarkerLoginClick
import app.marker.MarkerLogoutClick
import app.marker.MarkerQuestionnaireAction
import app.marker.MarkerRefreshClick
import app.marker.MarkerSaveClick
import app.marker.MarkerSettingsClick
import app.marker.MarkerShareClick
import app.questionnaire.QuestionnaireDismissClick
import app.questionnaire.QuestionnaireShown
import app.questionnaire.QuestionnaireStartClick
import app.result.ResultRetryClick
import app.search4.SearchResetClick
import app.sync.actions.SyncCancelClick
import app.sync.actions.SyncConfirmClick
import app.watch.collection.CollectionOpenClick
import app.normevio.NormeVioAddClick

/**
 * Zero-argument callback that always forwards the same action for its kind to handler. Any kind
 * outside 0 to 28, including negatives, falls through to CollectionOpenClick.
 */
class ActionDispatcher(val handler: (Any?) -> Unit, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> handler(ContactCallClick)
            1 -> handler(ContactFormClick)
            2 -> handler(SwipeAction2(RecommendKind.Recommend))
            3 -> handler(FeedBannerClick)
            4 -> handler(ResultRetryClick)
            // Kinds 5 to 7 pass a String or a Boolean instead of an action object, so handler must
            // accept those types too.
            5 -> handler("")
            6 -> handler(false)
            7 -> handler(true)
            8 -> handler(QuestionnaireStartClick)
            // Kinds 9 and 10 send the same action, so the receiver cannot tell them apart.
            9 -> handler(QuestionnaireDismissClick)
            10 -> handler(QuestionnaireDismissClick)
            11 -> handler(MarkerCloseClick)
            12 -> handler(MarkerQuestionnaireAction(QuestionnaireShown))
            13 -> handler(MarkerShareClick)
            14 -> handler(MarkerSaveClick)
            15 -> handler(MarkerEditClick)
            16 -> handler(MarkerDeleteClick)
            17 -> handler(MarkerInfoClick)
            18 -> handler(MarkerHelpClick)
            19 -> handler(MarkerLoginClick)
            20 -> handler(MarkerLogoutClick)
            21 -> handler(MarkerRefreshClick)
            22 -> handler(MarkerSettingsClick)
            23 -> handler(MarkerContactClick)
            24 -> handler(SearchResetClick)
            25 -> handler(NormeVioAddClick)
            26 -> handler(TrackingRepository)
            27 -> handler(SyncConfirmClick)
            28 -> handler(SyncCancelClick)
            else -> handler(CollectionOpenClick)
        }
    }
}
