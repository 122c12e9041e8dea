package app.valbetro

import androidx.lifecycle.viewModelScope
import api.request.norbenia.NorbeNiaUpdateConditionRequest
import app.analytics.ApiSuspendContinuation
import app.analytics.NorbeNiaRepository
import app.di.LocalizationRepository
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.model.api.shared.norbenia.ProductCondition
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalvoNorViewModel(
    private val listingId: Long,
    private val norbeNiaRepository: NorbeNiaRepository,
    private val localizationRepository: LocalizationRepository,
    internal val calvoNorComponent: CalvoNorComponent
) : BaseViewModel() {

    /**
     * Starts idle; loading results also map back to IdleState, so the UI never sees a separate
     * loading state.
     */
    private val _uiState = MutableStateFlow<CalvoNorState>(IdleState)
    val uiState: StateFlow<CalvoNorState> = _uiState.asStateFlow()

    private var loadJob: Job? = null

    init {
        // Subscribed before the first load, and only the Condition screen type is acted on.
        calvoNorComponent.screenTypeEvents
            .onEach { event -> if (event == ScreenType.Condition) onConditionChanged(event) }
            .launchIn(viewModelScope)
        loadListing()
    }

    private fun loadListing() {
        val conditionRequest = norbeNiaRepository
            .requestCondition(listingId)

        // Each call launches its own collection in viewModelScope, cancelling the previous one.
        loadJob?.cancel()
        loadJob = conditionRequest.onEach { state ->
            // The Condition screen counts as processing while its request loads.
            calvoNorComponent.setScreenVisible(ScreenType.Condition, state is RequestState.LoadingState)
            _uiState.value = when (state) {
                RequestState.LoadingState -> IdleState
                is RequestResult.ErrorResult ->
                    ErrorState(state.toErrorData(localizationRepository.getTranslations()))
                is RequestResult.SuccessResult ->
                    LoadState.LoadedState(state.data.condition)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The seller picked [condition]: it is saved on the listing, and once saved the flow goes on to the next section.
     */
    fun onConditionSelected(condition: ProductCondition) {
        requestFlow(norbeNiaRepository.norbeNiaApi) {
            ApiSuspendContinuation(NorbeNiaUpdateConditionRequest(listingId, condition))(it) as RequestResult<Unit>
        }
            .onEach { state ->
                calvoNorComponent.setScreenVisible(ScreenType.Condition, state is RequestState.LoadingState)
                when (state) {
                    is RequestResult.SuccessResult -> refreshCalvoNor()
                    is RequestResult.ErrorResult ->
                        _uiState.value = ErrorState(state.toErrorData(localizationRepository.getTranslations()))
                    else -> {}
                }
            }.launchIn(viewModelScope)
    }

    private fun onConditionChanged(event: ScreenType) {
        // An event for the Condition screen reloads the listing's condition.
        loadListing()
    }
}
