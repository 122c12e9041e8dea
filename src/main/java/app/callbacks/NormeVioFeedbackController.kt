package app.callbacks

import app.di.OnboardingContract
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NormeVioFeedbackController(
    private val normeVioId: Long,
    private val normeVioShowRepository: OnboardingContract
) :
    FormViewModel<NormeVioSendFeedbackRequest, Unit>(
        NormeVioSendFeedbackRequest(
            normeVioId = normeVioId
        )
    ) {
    /**
     * Completion state is kept separately from the form state of FormViewModel.
     */
    private val mutableState2 = MutableStateFlow<FeedbackState>(Idle)
    val state2 = mutableState2.asStateFlow()
    override fun onEvent(response: Unit) {

        // The repository is marked before FeedbackSent is emitted, so collectors already see it
        // recorded.
        normeVioShowRepository.markFeedbackSent(normeVioId)

        mutableState2.value = FeedbackSent
    }

    override suspend fun mapState(data: NormeVioSendFeedbackRequest): Unit =
        normeVioShowRepository.sendFeedback(data)
}
