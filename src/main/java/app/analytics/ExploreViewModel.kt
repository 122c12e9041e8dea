/*
 * Keeps a list of user history entries loaded from HomeApi. Construction starts the load on
 * lifecycleOwner's lifecycleScope. publishRemoteState replaces the list only when the response
 * carries data.
 */
package app.analytics

import androidx.lifecycle.lifecycleScope
import app.api.HomeApi
import com.branerix.mobile.model.api.response.HistoryResponse
import app.di.ChronographyRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class ExploreViewModel(private val exploreApi: HomeApi) :
    KoinComponentBase(0),
    ChronographyRepository {

    /**
     * Starts empty, and only publishRemoteState writes it.
     */
    private val mutableState: MutableStateFlow<List<Any?>> = MutableStateFlow(emptyList())
    public override val state: StateFlow<List<Any?>> = mutableState.asStateFlow()

    init {
        // The load starts during construction, so lifecycleOwner must already be usable here.
        loadInitialState()
    }

    suspend fun publishRemoteState() {
        val result = this.exploreApi.getUserHistory()
        // When dataOrNull is null, the previous list stays published; after a first failure, that
        // is the initial empty list.
        val historyResponse = result.dataOrNull as HistoryResponse?
        if (historyResponse != null) {
            this.mutableState.value = historyResponse.history
        }
    }

    public override fun loadInitialState() {
        lifecycleOwner.lifecycleScope.launch {
            publishRemoteState()
        }
    }
}
