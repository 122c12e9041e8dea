package app.catalog.feedback

import api.request.CatalogSurvey

/**
 * Helpful feedback option.
 */
data class CatalogHelpfulFeedbackOption(
    val label: String,
    val key: CatalogSurvey.HelpfulAnswer,
)
