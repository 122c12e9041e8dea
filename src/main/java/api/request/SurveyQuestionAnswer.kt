package api.request

import com.branerix.mobile.model.api.response.SurveyQuestionOption

/**
 * The answer to a single-choice question is the option the user chose.
 */
typealias SurveyQuestionAnswer = SurveyQuestionOption
