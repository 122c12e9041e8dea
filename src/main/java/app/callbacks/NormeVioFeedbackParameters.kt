package app.callbacks

/**
 * The parameters of the feedback on a collection item: only the item's id.
 */
data class NormeVioFeedbackParameters(val itemId: Long)
