package app.di

import app.callbacks3.NormeVioCategory
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Which of the collection's onboarding screens the user has already seen.
 */
interface OnboardingContract {
    /** Records the onboarding of [onboarding] as seen. */
    fun markOnboardingSeen(onboarding: NormeVioCategory)

    /** Whether the onboarding of [onboarding] was seen; false until it is recorded. */
    fun observeOnboardingSeen(onboarding: NormeVioCategory): StateFlow<Boolean>

    /** Sends the feedback on a collection item: loading, then the result. */
    fun sendFeedback(request: NormeVioSendFeedbackRequest): Flow<RequestState<Unit>>

    /** Records that the feedback on the item [normeVioId] was sent. */
    fun markFeedbackSent(normeVioId: Long)
}
