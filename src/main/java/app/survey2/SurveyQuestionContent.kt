/*
 * Builds the content lambda for an animated visibility block that shows the free-text follow-up
 * question of a survey. Only a FollowUp state draws anything; other states yield empty content.
 * The text field reports each edit as a String through onAnswerChanged, and the button reports the
 * whole SurveyState through the same callback, so the caller tells the two apart by type.
 */
package app.survey2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.questionnaire.FollowUp
import app.questionnaire.SurveyState
import app.ui.button.TextButton
import app.ui.common.WindowSizePresets
import app.ui.input.QuestionTextField
import app.theme2.SpacingLocal
import com.branerix.mobile.model.api.response.InputSurveyQuestionDto

fun SurveyQuestionContent(
    surveyState: SurveyState,
    onAnswerChanged: (Any?) -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    if (surveyState is FollowUp) {
        Column {
            // Requires a FollowUp with a non-null current question of input type; otherwise !! or
            // the cast throws during composition.
            val current = surveyState.currentQuestion!!.question as InputSurveyQuestionDto
            val translations = WindowSizePresets.extraSmall.current
            QuestionTextField(
                modifier = Modifier.padding(top = SpacingLocal.current.large),
                value = surveyState.answers[current.id]?.value ?: "",
                onValueChange = remember(onAnswerChanged) { { text: String -> onAnswerChanged(text) } },
                placeholder = translations.translate("feed.rating.placeholder"),
            )
            TextButton(
                content = translations.translate("feed.rating.cta"),
                onClick = remember(onAnswerChanged, surveyState) { { onAnswerChanged(surveyState) } },
                modifier = Modifier.padding(top = SpacingLocal.current.medium).fillMaxWidth(1f),
            )
        }
    }
}
