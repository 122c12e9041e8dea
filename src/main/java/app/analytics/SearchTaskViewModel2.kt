package app.analytics

import app.api.SearchTaskApi
import app.callbacks3.AppDependencies
import app.callbacks3.PaymentRepository
import app.di.CurrencyStore
import app.model.shared.SearchTask
import com.branerix.mobile.model.api.response.SearchTasksResponse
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
    private val state = MutableStateFlow<RequestState<SearchTasksResponse>>(RequestState.LoadingState)

    init {
        viewModelScope.launch { observeProducts() }
    }



    fun getSearchTaskFlow() = searchTaskDatasource.searchTaskCounts


    fun getLoadedState() = state.value.asSuccess()

    override suspend fun loadSearchTask(request: SearchTask) =
        searchTaskApi.addSearchTaskItem(request)
            .onSuccess(SearchTaskListUpdate(this, request, 1))

    override suspend fun submitSearch(data: SearchTask) = run {
        // The loaded result is remembered before the state switches to loading
        val current = getLoadedState()
        // The remembered result is restored once the update returns, whether it succeeded or
        // failed.
        state.value = RequestState.LoadingState

        searchTaskApi.updateSearchTaskItem(data.id, data).also {
            current?.let { loaded -> state.value = loaded }
        }.onSuccess {
            current?.let { data ->
                state.value = data
            }
            // The cache changed: the list is loaded again, so that it shows the task as the server now keeps it.
            load()
        }
    }

    suspend fun refreshSearchTask(data: SearchTask){
        // Deletes the item; the loaded list loses it only on success.
        delete(data)
    }

    override val searchTasks: MutableStateFlow<RequestState<SearchTasksResponse>>
        get() = state

    /** The result counts of the search tasks, by task id. */
    val searchCounts get() = getSearchTaskFlow()

    /** Loads the search tasks into [searchTasks], in this repository's scope. */
    override fun load() {
        viewModelScope.launch { StateFlowCollector(this@SearchTaskViewModel2)(null) }
    }

    /** Deletes the task; on success the loaded list no longer holds it. */
    override suspend fun delete(searchTask: SearchTask) =
        searchTaskApi.deleteSearchTaskItem(searchTask.id)
            .onSuccess(SearchTaskListUpdate(this, searchTask, 0))

    /** Keeps the counts of the tasks that still exist, then publishes [data]. */
    suspend fun handleState(data: RequestState<SearchTasksResponse>) = ConsentMapFilter(this)(data)

    fun setState(data: RequestState<SearchTasksResponse>) {
        state.value = data
    }

    /** Loads the search tasks again whenever the push token changes. */
    suspend fun observeProducts() = ObserveProductsContinuation(this)()
}
