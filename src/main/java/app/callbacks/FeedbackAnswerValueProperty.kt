package app.callbacks

import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest

/**
 * With no backing field, the reference is produced on each access.
 */
object FeedbackAnswerValueProperty {
    // Property reference to the request's feedback answer value.
    val feedbackAnswerProperty get() = NormeVioSendFeedbackRequest::feedbackAnswerValue
}
