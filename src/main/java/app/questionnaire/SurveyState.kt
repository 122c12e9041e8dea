package app.questionnaire

import com.branerix.mobile.model.api.response.QuestionCatalogDto

/**
 * Where a survey stands: its question catalog and the answers given so far. The survey screen
 * switches its content by the state's class.
 */
interface SurveyState {
    val questionCatalog: QuestionCatalogDto

    val answers: Map<*, *>
}
