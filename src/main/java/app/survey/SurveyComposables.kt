/*
 * Renders a feedback survey inside a modal in three stages: a content question, then a helpfulness
 * question with a free-text reason, then a thank-you state. SurveyDialog holds only the current
 * page. The selected options and the reason text are hoisted to the caller: they come back in as
 * parameters, and each change is reported through a callback. Each step marks the option matching
 * the current selection and enables its button only once the step's input is complete.
 */
package app.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.calvonor.ModalContainer
import app.ui.base.SelectableRow
import app.ui.buttons.C24PrimaryButton
import app.ui4.TextField
import app.ui.common.Translations
import app.theme2.Typography
import app.theme2.SpacingLocal
import app.catalog.feedback.CatalogContentFeedbackOption
import app.catalog.feedback.CatalogHelpfulFeedbackOption
import api.request.CatalogSurvey
import com.branerix.mobile.model.domain.feedbackSuccess

/**
 * Moves between pages: ContentQuestion advances to HelpfulQuestion, and HelpfulQuestion submits
 * and then advances to ThankYou. On ThankYou, or any other page, the modal shows only its title
 * and an empty body. onClose is passed straight to the modal, so closing works on every page.
 */
@Composable
fun SurveyDialog(
    contentOption: CatalogContentFeedbackOption?,
    helpfulOption: CatalogHelpfulFeedbackOption?,
    onContentOptionSelect: (CatalogContentFeedbackOption) -> Unit,
    onHelpfulOptionSelect: (CatalogHelpfulFeedbackOption) -> Unit,
    reasonAnswer: String?,
    onReasonAnswerChange: (String) -> Unit,
    onSubmit: () -> Unit,
    onClose: () -> Unit,
) {
    // Starts at ContentQuestion; rememberSaveable keeps the page across saved-state restoration,
    // while the answers themselves stay with the caller.
    val page = rememberSaveable { mutableStateOf(BrandAndModelPageInfo.ContentQuestion) }
    val currentTranslations = Translations.current

    ModalContainer(
        onClose,
        title = if (page.value == BrandAndModelPageInfo.ThankYou) currentTranslations.feedbackSuccess()
        else currentTranslations.translate("catalog.experiment.survey.headline"),
    ) {
        when (page.value) {
            // The next-step lambda ignores the option it receives, because the selection was
            // already reported through onContentOptionSelect.
            BrandAndModelPageInfo.ContentQuestion -> ContentQuestionStep(contentOption, onContentOptionSelect) {
                page.value = BrandAndModelPageInfo.HelpfulQuestion
            }
            BrandAndModelPageInfo.HelpfulQuestion -> FeedbackQuestionStep(
                helpfulOption,
                reasonAnswer,
                onReasonAnswerChange,
                onHelpfulOptionSelect,
            ) {
                // onSubmit runs first, so if it throws, the page does not advance to ThankYou.
                onSubmit()
                page.value = BrandAndModelPageInfo.ThankYou
            }
            else -> Unit
        }
    }
}

/**
 * Shows the intro text, the content question, four selectable answers and a full-width next
 * button. Tapping a row only calls onOptionSelect, and the row appears selected once the caller
 * passes that option back as contentOption.
 */
@Composable
fun ContentQuestionStep(
    contentOption: CatalogContentFeedbackOption?,
    onOptionSelect: (CatalogContentFeedbackOption) -> Unit,
    onNextQuestionClick: (CatalogContentFeedbackOption) -> Unit,
) {
    val t = Translations.current

    Column(
        Modifier
            .padding(vertical = SpacingLocal.current.small, horizontal = SpacingLocal.current.medium)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            t.translate("catalog.experiment.survey.text"),
            modifier = Modifier.padding(bottom = SpacingLocal.current.large),
        )
        Text(
            t.translate("catalog.experiment.survey.contentquestion.text"),
            modifier = Modifier.padding(bottom = SpacingLocal.current.medium),
            style = Typography.current.subtitle,
        )
        val answers = listOf(
            CatalogContentFeedbackOption(t.translate("catalog.experiment.survey.contentquestion.option.1"), CatalogSurvey.ContentAnswer.Models),
            CatalogContentFeedbackOption(t.translate("catalog.experiment.survey.contentquestion.option.2"), CatalogSurvey.ContentAnswer.Offers),
            CatalogContentFeedbackOption(t.translate("catalog.experiment.survey.contentquestion.option.3"), CatalogSurvey.ContentAnswer.Both),
            CatalogContentFeedbackOption(t.translate("catalog.experiment.survey.contentquestion.option.4"), CatalogSurvey.ContentAnswer.DontKnow),
        )
        for (answer in answers) {
            // Rows match by key rather than by object identity, because the option objects and
            // their labels are rebuilt on every composition.
            SelectableRow(contentOption?.key == answer.key, { onOptionSelect(answer) }, answer.label)
        }
        // Disabled until an option is chosen; the null check in onClick also lets the non-null
        // option be passed on.
        C24PrimaryButton(
            { if (contentOption != null) onNextQuestionClick(contentOption) },
            Modifier.fillMaxWidth().padding(vertical = SpacingLocal.current.large),
            contentOption != null,
            content = SurveyButtons.TextWithIcon,
        )
    }
}

/**
 * Shows the helpfulness question, four selectable answers, a reason field of at most four lines,
 * and the submit button, with selection and text both hoisted to the caller.
 */
@Composable
fun FeedbackQuestionStep(
    helpfulOption: CatalogHelpfulFeedbackOption?,
    reasonAnswer: String?,
    onReasonAnswerChange: (String) -> Unit,
    onOptionSelect: (CatalogHelpfulFeedbackOption) -> Unit,
    onSubmit: () -> Unit,
) {
    val t = Translations.current

    Column(
        Modifier
            .padding(vertical = SpacingLocal.current.small, horizontal = SpacingLocal.current.medium)
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            t.translate("catalog.experiment.survey.helpfulquestion.text"),
            modifier = Modifier.padding(bottom = SpacingLocal.current.medium),
            style = Typography.current.subtitle,
        )
        val answers = listOf(
            CatalogHelpfulFeedbackOption(t.translate("catalog.experiment.survey.helpfulquestion.option.1"), CatalogSurvey.HelpfulAnswer.DidNotNotice),
            CatalogHelpfulFeedbackOption(t.translate("catalog.experiment.survey.helpfulquestion.option.2"), CatalogSurvey.HelpfulAnswer.NotHelpful),
            CatalogHelpfulFeedbackOption(t.translate("catalog.experiment.survey.helpfulquestion.option.3"), CatalogSurvey.HelpfulAnswer.Neutral),
            CatalogHelpfulFeedbackOption(t.translate("catalog.experiment.survey.helpfulquestion.option.4"), CatalogSurvey.HelpfulAnswer.Helpful),
        )
        for (answer in answers) {
            // Matches on kind, the HelpfulAnswer value, because new option objects are built on
            // each composition.
            SelectableRow(helpfulOption?.kind == answer.kind, { onOptionSelect(answer) }, answer.label)
        }
        Spacer(Modifier.height(SpacingLocal.current.large))
        // A null reasonAnswer is shown as empty text, and the field changes only after the caller
        // passes the edited text back.
        TextField(
            reasonAnswer.orEmpty(),
            onReasonAnswerChange,
            t.translate("catalog.experiment.survey.feedbackquestion.text"),
            Modifier.fillMaxWidth(),
            placeholder = "",
            maxLines = 4,
        )
        // Enabled only when an option is selected and the reason has non-whitespace text, so a
        // reason of "  " keeps it disabled; the onClick guard itself checks only the option.
        C24PrimaryButton(
            { if (helpfulOption != null) onSubmit() },
            Modifier.fillMaxWidth().padding(vertical = SpacingLocal.current.large),
            helpfulOption != null && !reasonAnswer.isNullOrBlank(),
            content = SurveyButtons.PrimaryButton,
        )
    }
}
