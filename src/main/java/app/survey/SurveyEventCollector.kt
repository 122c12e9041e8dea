package app.survey

import app.lanlaza.SurveyController
import com.branerix.mobile.model.api.response.QuestionCatalogDto
import kotlin.coroutines.Continuation

/**
 * Offers the question catalog of each survey event, while no survey is offered yet; the controller
 * takes it only once the client's requirements are met.
 */
class SurveyEventCollector(
    private val surveyController: SurveyController,
    private val clientRequirementsCompleted: () -> Any?,
    continuation: Continuation<*>?,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(event: Any?): Any? {
        if (event is QuestionCatalogDto && surveyController.surveyState.value == null) {
            surveyController.submitCatalog(event, clientRequirementsCompleted)
        }
        return Unit
    }
}
