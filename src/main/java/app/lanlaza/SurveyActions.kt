package app.lanlaza

import app.questionnaire.QuestionnaireDismissClick
import app.questionnaire.SurveyAction
import app.questionnaire.SurveyEnd

/**
 * The user's step in the offered survey: closing it or finishing it gives the survey up; opening
 * it and answering keep it offered.
 */
fun SurveyController.onSurveyAction(action: SurveyAction) {
    when (action) {
        QuestionnaireDismissClick, SurveyEnd -> surveyState.value = null
        else -> Unit
    }
}
