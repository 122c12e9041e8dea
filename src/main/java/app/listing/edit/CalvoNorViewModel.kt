/*
 * Loads the scope of delivery for one watch id and exposes it as a ContentState flow that moves
 * from Loading to either Error or Content. On construction it subscribes to the component's
 * screen-type events through DeliveryScopeCollector, then starts the first load. Each later
 * loadNorbeNia call starts another request flow collected in viewModelScope. Every request state
 * also updates the ScopeOfDelivery screen's visibility on the component, which is cast to
 * ScreenVisibilityStore.
 */
package app.listing.edit

import androidx.lifecycle.viewModelScope
import app.analytics.FetchWatchLambda
import app.analytics.LocalizationRepositoryImpl
import app.di.LocalizationRepository
import app.di.translations
import app.analytics.NorbeNiaRepository
import app.flow.ActionFlow
import app.calvonor.CalvoNorComponent
import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import app.dalvovel.NorbeNiaScopeOfDeliveryResponse
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import app.flow.ReadOnlyStateFlow as ReadonlyStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn

class CalvoNorViewModel(
    val watchId: Long,
    val norbeNiaRepository: NorbeNiaRepository,
    val localizationRepository: LocalizationRepository,
    val calvoNorComponent: CalvoNorComponent
) : BaseViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first request emits.
     */
    val stateFlow: MutableStateFlow<ContentState> = MutableStateFlow(Loading)
    val state: ReadonlyStateFlow<ContentState> = ReadonlyStateFlow(stateFlow)

    init {
        val screenTypeEvents = (calvoNorComponent as ScreenVisibilityStore).screenTypeEvents
        // The subscription starts before loadNorbeNia, so screen-type events from the first load's
        // visibility updates can reach DeliveryScopeCollector.
        ActionFlow(screenTypeEvents, DeliveryScopeCollector(this), 2).launchIn(viewModelScope)
        loadNorbeNia()
    }

    fun loadNorbeNia() {
        // The translations cast requires the concrete implementation, or it throws
        // ClassCastException.
        val repository = norbeNiaRepository
        val fetchWatch = FetchWatchLambda(watchId)
        val requestStates = requestFlow(repository.norbeNiaApi, fetchWatch)
        ActionFlow(requestStates, { requestState ->
            val isLoading = requestState is RequestState.LoadingState
            (calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.ScopeOfDelivery, isLoading)
            requestState as RequestState<*>
            val contentState = when (requestState) {
                RequestState.LoadingState -> Loading
                is RequestResult.ErrorResult -> Error(requestState.toErrorData((localizationRepository as LocalizationRepositoryImpl).translations))
                is RequestResult.SuccessResult<*> -> Content((requestState.data as NorbeNiaScopeOfDeliveryResponse).scopeOfDelivery)
            }
            stateFlow.value = contentState
        }, 2).launchIn(viewModelScope)
    }
}
