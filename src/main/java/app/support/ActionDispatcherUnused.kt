// Cases of ActionDispatcher that nothing in the code constructs; kept out of the build.
package app.support

import app.contact3.ContactCallClick
import app.contact3.ContactFormClick
import app.di.TrackingRepository
import app.marker.MarkerCloseClick
import app.marker.MarkerContactClick
import app.marker.MarkerDeleteClick
import app.marker.MarkerEditClick
import app.marker.MarkerQuestionnaireAction
import app.marker.MarkerSaveClick
import app.marker.MarkerShareClick
import app.questionnaire.QuestionnaireDismissClick
import app.questionnaire.QuestionnaireShown
import app.questionnaire.QuestionnaireStartClick
import app.search4.SearchResetClick
import app.sync.actions.SyncCancelClick
import app.sync.actions.SyncConfirmClick
import app.normevio.NormeVioAddClick

/**
 * invoke passes handler the single fixed value that kind selects; a kind with no case, such as 2
 * to 4, 10 or 17 to 22, passes nothing.
 */
private class ActionDispatcherUnused(val kind: Int) {
    fun invoke() {
        when (kind) {
            0 -> handler(ContactCallClick)
            1 -> handler(ContactFormClick)
            // Kinds 5 to 7 pass plain values, an empty string and the booleans false and true,
            // instead of action objects.
            5 -> handler("")
            6 -> handler(false)
            7 -> handler(true)
            8 -> handler(QuestionnaireStartClick)
            9 -> handler(QuestionnaireDismissClick)
            // Kinds 11 to 16 and 23 pass the marker actions.
            11 -> handler(MarkerCloseClick)
            12 -> handler(MarkerQuestionnaireAction(QuestionnaireShown))
            13 -> handler(MarkerShareClick)
            // Kind 12 wraps QuestionnaireShown in a MarkerQuestionnaireAction rather than passing
            // it alone.
            14 -> handler(MarkerSaveClick)
            15 -> handler(MarkerEditClick)
            16 -> handler(MarkerDeleteClick)
            23 -> handler(MarkerContactClick)
            24 -> handler(SearchResetClick)
            25 -> handler(NormeVioAddClick)
            // Kind 26 passes the TrackingRepository object itself.
            26 -> handler(TrackingRepository)
            27 -> handler(SyncConfirmClick)
            28 -> handler(SyncCancelClick)
        }
    }
}
