package survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.questionnaire.AnswerQuestion
import app.questionnaire.SurveyEnd
import app.questionnaire.SurveyPlacement
import app.questionnaire.SurveyStart
import app.questionnaire.SurveyState
import app.theme2.LocalDimens
import buttons.SecondaryButton
import com.branerix.mobile.model.api.response.SingleChoiceSurveyQuestionDto

/**
 * The survey offered in [placement]: the catalog's single-choice question with a button per option. A tap on an option
 * is the whole survey, as the one-tap option's handler sends it (UserActionAdapter case 19): [onAction] gets
 * SurveyStart, the AnswerQuestion and SurveyEnd. A catalog without a single-choice question draws nothing.
 */
@Composable
fun SurveySection(modifier: Modifier, state: SurveyState, onAction: (Any?) -> Unit, placement: SurveyPlacement) {
    val question = state.questionCatalog.funnelConfig.questions.filterIsInstance<SingleChoiceSurveyQuestionDto>().firstOrNull() ?: return
    val spacing = LocalDimens.current
    Column(
        modifier.fillMaxWidth().padding(spacing.medium),
        verticalArrangement = Arrangement.spacedBy(spacing.small),
    ) {
        Text(question.headline, fontWeight = FontWeight.Bold)
        question.options.forEach { option ->
            SecondaryButton(
                text = option.label,
                onClick = {
                    onAction(SurveyStart)
                    onAction(AnswerQuestion(option))
                    onAction(SurveyEnd)
                },
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
