package app.analytics

import app.api.SearchTaskApi
import app.callbacks3.AppDependencies
import app.callbacks3.PaymentRepository
import app.di.CurrencyStore
import app.model.shared.SearchTask
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SearchTaskViewModel2(
    val searchTaskApi: SearchTaskApi,
    private val searchTaskDatasource: PaymentRepository,
    val fcmDatasource: AppDependencies,
) : BaseRepository(), CurrencyStore {
    /**
     * Starts in LoadingState, so getLoadedState returns null until a success result has been
     * stored.
     */
    private val state = MutableStateFlow<RequestState>(RequestState.LoadingState)

    init {
        viewModelScope.launch { observeProducts() }
    }



    fun getSearchTaskFlow() = searchTaskDatasource.searchTaskCounts


    fun getLoadedState() = ((state.value as? RequestResult.SuccessResult<*>))

    suspend fun loadSearchTask(request: SearchTask) =
        searchTaskApi.addSearchTaskItem(request)
            .onSuccess {
                getLoadedState()?.let { data ->
                    state.value = data
                    appEvents.send(AppEvent.CacheChanged)
                }
            }

    suspend fun submitSearch(data: SearchTask) = run {
        // The loaded result is remembered before the state switches to loading
        val current = getLoadedState()
        // Every failed update leaves the state in loading, because only onSuccess restores the
        // remembered result.
        state.value = RequestState.LoadingState

        searchTaskApi.updateSearchTaskItem(data.id, data).onSuccess {
            current?.let { data ->
                state.value = data
                appEvents.send(AppEvent.CacheChanged)
            }
        }
    }

    suspend fun refreshSearchTask(data: SearchTask){
        // Deletes the item; CacheChanged is sent only on success and only when a result was
        // already loaded.
        searchTaskApi.deleteSearchTaskItem(data.id)
            .onSuccess {
                getLoadedState()?.let { data ->
                    state.value = data
                    appEvents.send(AppEvent.CacheChanged)
                }
            }
    }

}
