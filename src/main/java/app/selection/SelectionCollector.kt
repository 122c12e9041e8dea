package app.selection

import app.di.SubmissionState
import app.lanlaza.SurveyController
import com.branerix.mobile.model.api.response.QuestionCatalogDto
import com.branerix.mobile.model.api.response.SurveyKey
import kotlin.coroutines.Continuation

/**
 * Follows the offered survey and the surveys being submitted: once the offered survey's answers
 * are on their way, the feed stops offering it.
 */
class SelectionCollector(
    private val surveyController: SurveyController,
    continuation: Continuation<*>?,
) : suspend (QuestionCatalogDto?, Map<SurveyKey, SubmissionState>) -> Unit {

    override suspend fun invoke(offered: QuestionCatalogDto?, submissions: Map<SurveyKey, SubmissionState>) {
        if (offered != null && submissions.containsKey(offered.funnelKey)) {
            surveyController.surveyState.value = null
        }
    }
}
