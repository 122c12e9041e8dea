/*
 * Boolean check on a survey state chosen by kind: 0 means not yet thanked, 1 means in follow-up,
 * any other kind means thanked.
 */
package app.survey2

import app.questionnaire.ThankYou
import app.questionnaire.FollowUp
import app.questionnaire.SurveyState

class SurveyStatePredicate(
    val surveyState: SurveyState,
    val kind: Int,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return when (kind) {
            0 -> surveyState !is ThankYou
            1 -> surveyState is FollowUp
            else -> surveyState is ThankYou
        }
    }
}
