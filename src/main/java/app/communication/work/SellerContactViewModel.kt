package app.communication.work

import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.analytics.DealerApiRepository
import app.analytics.SessionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.di.DealerRepository
import app.di.SessionRepository
import app.di.TrackingRepository

class SellerContactViewModel(
    private val dealerId: Long,
    private val dealerName: String,
    private val dealerRepository: DealerRepository,
    sessionRepository: SessionRepository,
    val trackingRepository: TrackingRepository,
) : FormViewModel<SellerContactRequest, Unit>(
    initialState =
        SellerContactRequest(
            dealerId = dealerId,
            sellerName = dealerName,
            name = sessionRepository.getAuthState().value?.user?.profile?.displayName ?: "",
            message = "",
        ),
) {
    /**
     * Throws ClassCastException if the given repository is not a SessionViewModel.
     */
    private val sessionRepository = sessionRepository as SessionViewModel
    /**
     * Starts as Form and is set to Done only by onEvent; others see it read-only.
     */
    private val formState: MutableStateFlow<BrandAndModelPageInfo> = MutableStateFlow(BrandAndModelPageInfo.Form)
    val formSubmitter: StateFlow<BrandAndModelPageInfo> = formState.asStateFlow()

    /** Marks the form as done once the request has succeeded. */
    override fun onEvent(response: Unit) {
        formState.value = BrandAndModelPageInfo.Done
    }

    override suspend fun mapState(state: SellerContactRequest): Any {
        // Throws ClassCastException unless dealerRepository is a DealerApiRepository.
        return (dealerRepository as DealerApiRepository).requestFlow<Unit> {
            asResponse {
                sellerContact(state = state)
            }
        }
    }
}
