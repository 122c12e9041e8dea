/*
 * Sends feedback on one item through the shared form view model flow. The request model starts
 * with only the item id, and onFeedbackSelected adds the chosen option before calling save.
 * mapState passes the current request to the repository's sendFeedback. onEvent marks the item as
 * sent in the repository and then moves state2 from Idle to FeedbackSent.
 */
package app.callbacks

import app.di.OnboardingContract
import com.branerix.mobile.model.api.request.NormeVioSendFeedbackRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class NormeVioFeedbackController(
    private val normeVioId: Long,
    private val normeVioShowRepository: OnboardingContract
) :
    FormViewModel(
        NormeVioSendFeedbackRequest(
            normeVioItemId = normeVioId
        )
    ) {
    /**
     * Starts at Idle, and only onEvent changes it here, always to FeedbackSent.
     */
    private val mutableState2 = MutableStateFlow<FeedbackState>(Idle)
    val state2 = mutableState2.asStateFlow()
    override fun onEvent(response: Any) {

        // The repository records the item before state2 changes, so anyone seeing FeedbackSent can
        // rely on the mark already being stored.
        normeVioShowRepository.markFeedbackSent(normeVioId)

        mutableState2.value = FeedbackSent
    }

    /** The answer [option] is chosen: the feedback on the item is sent with it. */
    fun onFeedbackSelected(option: Int) {
        // The whole request is replaced rather than patched, so save works from a model that
        // carries both the option and this item's id.
        updateFormState(state.value.copy(requestModel = NormeVioSendFeedbackRequest(option, normeVioId)))
        save()
    }

    /** The feedback was dismissed: no answer is chosen. */
    fun onFeedbackDismissed() {
        // Rebuilds the same option-less request the constructor passes to the base class.
        updateFormState(state.value.copy(requestModel = NormeVioSendFeedbackRequest(normeVioItemId = normeVioId)))
    }

    /**
     * data must be a NormeVioSendFeedbackRequest, and anything else throws a ClassCastException at
     * the cast.
     */
    override suspend fun mapState(data: Any?): Flow<FormState> =
        normeVioShowRepository.sendFeedback(data as NormeVioSendFeedbackRequest).asFormStates(data)
}
