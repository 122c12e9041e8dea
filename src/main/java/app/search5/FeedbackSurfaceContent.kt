/*
 * Holds every argument of FeedbackSurfaceContent as a property, so the composable call can be
 * built as a plain object and rendered later by invoking it. Invoking passes each property through
 * unchanged under the parameter of the same name. The wrapper adds no logic of its own, so any
 * parameter added to FeedbackSurfaceContent has to be added both to this constructor and to the
 * forwarding call.
 */
package app.search5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.catalog.feedback.FeedbackSurveyValues
import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * All properties are read-only, so an instance keeps the references it was built with. Showing new
 * data or new callbacks needs a new instance.
 */
class FeedbackSurfaceContentCall(
  val title: String,
  val headline: String,
  val description: String,
  val models: List<String>,
  val regularSearchParameters: SearchParameters,
  val aggregatedSearchParameters: SearchParameters,
  val onModelClick: (String) -> Unit,
  val onRegularListingSearchClick: (SearchParameters) -> Unit,
  val feedbackSurveyValues: FeedbackSurveyValues,
  val showVoluntaryFeedback: Boolean,
  val voluntaryFeedbackText: String,
  val onResignmentFeedbackChange: (String) -> Unit,
  val onResignmentFeedbackSubmit: () -> Unit,
  val onContentOptionSelect: (String) -> Unit,
  val onHelpfulOptionSelect: (String) -> Unit,
  val onReasonAnswerChange: (String) -> Unit,
  val onSubmit: () -> Unit,
  val onOpenResignmentFeedbackSheet: () -> Unit,
  val onOpenVoluntaryFeedbackSheet: () -> Unit,
  val modifier: Modifier
) {

  /**
   * Because invoke is composable, an instance such as content can only be called as content() from
   * inside a composition.
   */
  @Composable
  operator fun invoke() {
    FeedbackSurfaceContent(
      title = title,
      headline = headline,
      description = description,
      models = models,
      regularSearchParameters = regularSearchParameters,
      aggregatedSearchParameters = aggregatedSearchParameters,
      onModelClick = onModelClick,
      onRegularListingSearchClick = onRegularListingSearchClick,
      feedbackSurveyValues = feedbackSurveyValues,
      showVoluntaryFeedback = showVoluntaryFeedback,
      voluntaryFeedbackText = voluntaryFeedbackText,
      onResignmentFeedbackChange = onResignmentFeedbackChange,
      onResignmentFeedbackSubmit = onResignmentFeedbackSubmit,
      onContentOptionSelect = onContentOptionSelect,
      onHelpfulOptionSelect = onHelpfulOptionSelect,
      onReasonAnswerChange = onReasonAnswerChange,
      onSubmit = onSubmit,
      onOpenResignmentFeedbackSheet = onOpenResignmentFeedbackSheet,
      onOpenVoluntaryFeedbackSheet = onOpenVoluntaryFeedbackSheet,
      modifier = modifier
    )
  }
}
