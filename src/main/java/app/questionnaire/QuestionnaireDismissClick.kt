package app.questionnaire

/** The questionnaire is dismissed. */
data object QuestionnaireDismissClick : SurveyAction
