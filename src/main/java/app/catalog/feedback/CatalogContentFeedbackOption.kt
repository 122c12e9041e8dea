package app.catalog.feedback

import api.request.FeedbackRequest

/**
 * Content feedback option.
 */
data class CatalogContentFeedbackOption(
    val label: String,
    val key: FeedbackRequest.ContentKey,
)
