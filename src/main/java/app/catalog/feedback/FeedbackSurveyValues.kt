package app.catalog.feedback

/**
 * Bundles the current user selections in the feedback survey.
 */
data class FeedbackSurveyValues(
    val selectedContentOption: CatalogContentFeedbackOption?,
    val selectedHelpfulOption: CatalogHelpfulFeedbackOption?,
    val selectedReason: String?,
)
