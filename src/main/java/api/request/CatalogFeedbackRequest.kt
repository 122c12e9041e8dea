package api.request

import kotlinx.serialization.Serializable

/**
 * One filled-in catalog survey: both answers and the free-text reason.
 */
@Serializable
data class CatalogFeedbackRequest(
    val contentAnswer: CatalogSurvey.ContentAnswer?,
    val helpfulAnswer: CatalogSurvey.HelpfulAnswer?,
    val reason: String?,
)
