/*
 * Holds the sales screen state as a StateFlow and refills it from the sales request whenever the
 * session's auth state emits. Each request becomes a flow of request states that map onto the ui
 * state: loading, an error with translated text, or the loaded sales. Requests run in
 * viewModelScope, so they stop when the view model is cleared.
 */
package app.filter

import androidx.lifecycle.viewModelScope
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.di.LocalizationRepository
import app.analytics.NorbeNiaRepository
import app.di.SessionRepository
import app.di.TrackingRepository
import salesstate.ContactIdle
import salesstate.ContentState
import app.contact.ErrorState
import app.contact.SalesData

class NorbeNiaViewModel(
    private val sessionRepository: SessionRepository,
    private val norbeNiaRepository: NorbeNiaRepository,
    private val localizationRepository: LocalizationRepository,
    private val trackingRepository: TrackingRepository,
) : BaseViewModel() {

    /**
     * Starts as ContactIdle until the first request result arrives, and only this class writes it
     * while callers read uiStateFlow.
     */
    private val uiState = MutableStateFlow<ContentState>(ContactIdle)
    val uiStateFlow = uiState.asStateFlow()

    private var salesJob: Job? = null

    init {
        // loadSales returns right after launching; each new call cancels the earlier request,
        // so only the latest result writes uiState.
        viewModelScope.launch {
            // Reload the sales whenever the session changes
            sessionRepository.getAuthState().collectLatest {
                loadSales()
            }
        }
    }

    fun loadSales(){
        // A logged-out user gets no request, and the state stays as it was, including any sales
        // shown earlier.
        if(!sessionRepository.isLoggedIn()){return}

        salesJob?.cancel()
        salesJob = requestFlow(norbeNiaRepository.norbeNiaApi) {
            it.getSales()
        }.map {


            uiState.value = when (it) {
                RequestState.LoadingState -> {
                    // While reloading, sales already on screen stay visible, and any other state,
                    // such as an earlier error, falls back to ContactIdle.
                    when (val current = uiState.value) {
                        is SalesData -> {
                            current
                        }
                        else -> {
                            ContactIdle
                        }
                    }
                }

                is RequestResult.ErrorResult -> {
                    ErrorState(error = it.toErrorData(localizationRepository.getTranslations()))
                }

                is RequestResult.SuccessResult -> {
                    // Only the sales list from the response is kept in the new state.
                    SalesData(sales = (it.data).sales)
                }
            }

        }.launchIn(viewModelScope)
    }

}
