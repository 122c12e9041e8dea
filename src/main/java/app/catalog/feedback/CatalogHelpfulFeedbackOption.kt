package app.catalog.feedback

import api.request.FeedbackRequest

/**
 * Helpful feedback option.
 */
data class CatalogHelpfulFeedbackOption(
    val label: String,
    val key: FeedbackRequest.HelpfulKey,
)
