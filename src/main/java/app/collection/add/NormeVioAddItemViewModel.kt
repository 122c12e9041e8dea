package app.collection.add

import app.analytics.AddRepository
import app.di.ApiClient
import app.di.TrackingRepository
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import app.search.tracking.SearchTracker
import app.ui.components.FormState
import com.branerix.mobile.model.api.response.NormeVioAddItemResponse
import com.branerix.mobile.model.form.NormeVioAddItemFormRequest
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Adds a catalogue product to the user's collection once the user has said whether the watch is
 * owned and whether it is unworn. Each added item is announced on [navigationEvents].
 */
class NormeVioAddItemViewModel(
    productId: Long,
    private val origin: CollectionKind,
    private val path: ItemEntrySource?,
    trackingRepository: TrackingRepository,
    apiClient: ApiClient,
) : FormViewModel(NormeVioAddItemFormRequest(productId, null, null, null)) {

    internal val tracker = SearchTracker(trackingRepository)

    private val addRepository = apiClient as AddRepository

    /** No replay: an item added while nothing collects is not announced again. */
    private val navigationChannel = MutableSharedFlow<AddWatchSuccess>()
    val navigationEvents: SharedFlow<AddWatchSuccess> = navigationChannel.asSharedFlow()

    /** The added item, owned as the form said. */
    override fun onEvent(event: Any) {
        val isOwned = (state.value.requestModel as NormeVioAddItemFormRequest).isOwned == true
        viewModelScope.launch {
            navigationChannel.emit(AddWatchSuccess((event as NormeVioAddItemResponse).normeVioItemId, isOwned))
        }
    }

    /** Both answers must be given before the form is sent; the request is tracked when sent. */
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        val request = (requestModel as NormeVioAddItemFormRequest).toRequest(origin, path)
        tracker.trackSearchRequestDetails(request)
        return addRepository.addProduct(request).asFormStates(requestModel)
    }
}
