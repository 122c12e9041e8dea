package app.questionnaire

/**
 * What the user does in a survey: opens it, answers a question, closes it.
 */
interface SurveyAction

/** The survey is opened. */
data object SurveyStart : SurveyAction

/** The survey is closed. */
data object SurveyEnd : SurveyAction
