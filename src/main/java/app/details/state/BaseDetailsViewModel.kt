package app.details.state

import androidx.lifecycle.viewModelScope
import app.analytics.LoadByIdAction
import app.analytics.NorbeNiaRepository
import app.analytics.ResponseCollectorLambda
import app.analytics.ResponseFetchContinuation
import app.di.AuthStore
import app.flow.ActionFlow
import app.flow.PairCombiner
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import api.request.norbenia.NorbeNiaUpdateBaseDataRequest
import com.branerix.mobile.feature.sell.ads.add.calvonor.basedetails.BaseAttributesViewState
import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class BaseDetailsViewModel(
    private val listingId: Long,
    val norbeNiaRepository: AuthStore,
    val calvoNorComponent: CalvoNorComponent
) : FormViewModel<BaseAttributesViewState.Content.FormModel, Unit>(
    BaseAttributesViewState.Content.FormModel()
) {
    /**
     * Stays Loading until the combined listing and suggestion flow first delivers a result.
     */
    val pendingAction = MutableStateFlow<BaseDetailsState>(Loading)
    val pendingActionFlow = pendingAction.asStateFlow()

    init {
        // Screen-type events are collected before observeListing starts the loading requests.
        ActionFlow(
            (calvoNorComponent as ScreenVisibilityStore).screenTypeEvents,
            DetailsStateCollector(this),
            2
        ).launchIn(viewModelScope)
        observeListing()
    }

    override fun onError(error: RequestResult.ErrorResult) {
        viewModelScope.launch {
            DetailsStateSetter(this@BaseDetailsViewModel)
                .invoke(this)
        }
    }

    /**
     * isSubmitting is cleared here without waiting for the launched refresh.
     */
    override fun onEvent(response: Unit) {
        viewModelScope.launch {
            BaseDetailsRefresher(this@BaseDetailsViewModel)
                .invoke(this)
        }
        mutableState.value = mutableState.value.copy(isSubmitting = false)
    }

    /**
     * The screen is marked visible before the update request is built.
     */
    override suspend fun mapState(model: BaseAttributesViewState.Content.FormModel): Flow<RequestResult<Unit>> {
        (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.BaseDetails, true)
        val requestBody = NorbeNiaUpdateBaseDataRequest(
            bracelet = BraceletDto(
                color = model.braceletColor?.value,
                material = model.braceletMaterial?.value
            ),
            caseData = CaseDto(
                diameterX = model.caseDiameterX.value as Float?,
                diameterY = model.caseDiameterY.value as Float?
            ),
            gender = model.gender?.value,
            norbeNiaId = listingId,
            movementType = model.movementType?.value,
            serialNumber = model.serialNumber.let {
                // A blank serial number is sent as null, so "   " becomes null and "" becomes
                // null.
                if (it.isBlank()) null else it
            },
            yearOfManufacture = model.yearOfManufacturing
        )
        return requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            ResponseFetchContinuation(requestBody)
        )
    }

    fun observeListing() {
        val listingFlow = requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            LoadByIdAction(listingId)
        )
        val suggestionFlow = requestFlow(
            (norbeNiaRepository as NorbeNiaRepository).getNorbeNiaApi(),
            ResponseCollectorLambda(2)
        )
        // combine emits only after both flows have produced a value, then again whenever either
        // one emits.
        val combined = combine(listingFlow, suggestionFlow, PairCombiner(3))
        ActionFlow(
            flow = combined,
            sink = BaseDetailsStateCollector(this),
            factory = 2
        ).launchIn(viewModelScope)
    }
}
