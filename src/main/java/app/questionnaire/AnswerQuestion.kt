/*
 * Survey action that carries the option the user picked for a question.
 */
package app.questionnaire

import com.branerix.mobile.model.api.response.SurveyQuestionOption

data class AnswerQuestion(val answer: SurveyQuestionOption) : SurveyAction
