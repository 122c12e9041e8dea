package app.lanlaza

import api.request.SingleChoiceSurveyQuestionAnswerRequest
import app.analytics.SurveyRepository
import app.analytics.submitAnswers
import app.questionnaire.AnswerQuestion
import app.questionnaire.QuestionnaireDismissClick
import app.questionnaire.SurveyAction
import app.questionnaire.SurveyEnd
import com.branerix.mobile.model.api.response.SingleChoiceSurveyQuestionDto

/**
 * The user's step in the offered survey: closing it or finishing it gives the survey up; an answer
 * to one of its single-choice questions is sent through the survey repository; opening it keeps it
 * offered.
 */
fun SurveyController.onSurveyAction(action: SurveyAction) {
    when (action) {
        QuestionnaireDismissClick, SurveyEnd -> surveyState.value = null
        is AnswerQuestion -> {
            val catalog = surveyState.value ?: return
            // The question whose options hold the answer; an answer to no such question sends nothing.
            val question = catalog.funnelConfig.questions.filterIsInstance<SingleChoiceSurveyQuestionDto>()
                .firstOrNull { action.answer in it.options } ?: return
            (surveyRepository as SurveyRepository).submitAnswers(
                catalog.funnelKey,
                listOf(SingleChoiceSurveyQuestionAnswerRequest(action.answer, catalog.answerId, catalog.funnelKey.value, question.id)),
            )
        }
        else -> Unit
    }
}
