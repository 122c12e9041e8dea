package app.lanlaza

import app.di.FunnelTracker
import com.branerix.mobile.model.api.response.QuestionCatalogDto
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The survey that the feed offers: the question catalog of the latest feed response, taken once
 * the client's requirements are met and while no survey is offered, and given up again once its
 * answers are submitted.
 */
class SurveyController(val surveyRepository: FunnelTracker) {

    val surveyState = MutableStateFlow<QuestionCatalogDto?>(null)

    fun submitCatalog(questionCatalog: QuestionCatalogDto, clientRequirementsCompleted: () -> Any?) {
        if (clientRequirementsCompleted() == true) {
            surveyState.compareAndSet(null, questionCatalog)
        }
    }
}
