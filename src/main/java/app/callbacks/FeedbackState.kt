package app.callbacks

/** Where the feedback on a collection item stands: not sent yet, sent, or failed ([Error]). */
sealed interface FeedbackState

/** No feedback sent yet. */
data object Idle : FeedbackState

/** The feedback was sent. */
data object FeedbackSent : FeedbackState
