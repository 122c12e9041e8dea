package app.catalog.feedback

import api.request.CatalogSurvey

/**
 * Content feedback option.
 */
data class CatalogContentFeedbackOption(
    val label: String,
    val key: CatalogSurvey.ContentAnswer,
)
