/*
 * Marker wrapping one SurveyAction; equality and hashing follow that action.
 */
package app.marker

import app.questionnaire.SurveyAction

internal data class SurveyInteraction(
    val surveyAction: SurveyAction,
) : Marker
