/*
 * Backs a seller contact form. The base FormViewModel starts from a prefilled
 * SellerContactRequest. mapState sends that request through the dealer repository. onEvent moves
 * formSubmitter from Form to Done for its collectors.
 */
package app.communication.work

import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import app.analytics.DealerApiRepository
import app.analytics.SessionViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.di.DealerRepository
import app.di.SessionRepository
import app.di.TrackingRepository

/**
 * The name falls back to "" if the auth state, user, profile or display name is null, and message
 * always starts empty.
 */
class SellerContactViewModel(
    val dealerId: Long,
    val dealerName: String,
    val dealerRepository: DealerRepository,
    sessionRepository: SessionRepository,
    val trackingRepository: TrackingRepository,
) : FormViewModel(
        SellerContactRequest(
            merchantId = dealerId,
            sellerName = dealerName,
            name = sessionRepository.getAuthState().value?.user?.profile?.displayName ?: "",
            message = "",
        ),
) {
    /**
     * Construction throws ClassCastException if the given repository is not a SessionViewModel.
     */
    private val sessionRepository = sessionRepository as SessionViewModel
    private val submitState: MutableStateFlow<SellerContactFormState> = MutableStateFlow(SellerContactFormState.Form)
    val formSubmitter: StateFlow<SellerContactFormState> = submitState.asStateFlow()

    /** Marks the form as done once the request has succeeded. */
    override fun onEvent(event: Any) {
        submitState.value = SellerContactFormState.Done
    }

    /**
     * Either cast throws if the repository is not a DealerApiRepository or the model is not a
     * SellerContactRequest.
     */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        return (dealerRepository as DealerApiRepository)
            .sellerContact(state = requestModel as SellerContactRequest)
            .asFormStates(requestModel)
    }
}
