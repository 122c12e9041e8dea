package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the voluntary catalog survey was submitted.
 */
interface VoluntaryFeedbackRepository {
    val feedbackSubmitted: MutableStateFlow<Boolean>
}
