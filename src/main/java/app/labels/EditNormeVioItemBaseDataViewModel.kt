/*
 * A form view model for editing an item's base data together with its list of image slots.
 * itemsFlow holds the slots, and each slot is identified by a localId taken from idCounter.
 * uploadImage moves a slot to uploading and then to its uploaded state, or removes the slot on
 * failure; removeItem and replaceItem rewrite the list. mapState builds the update request from
 * the ids of the successful uploads and sends it through editApi. onEvent signals refreshEvents,
 * which replays its last signal to collectors of refreshEventsFlow.
 */
package app.labels

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.addcustomitem.MapStatusUpdateFunction
import app.analytics.FailureToastPresenter
import app.analytics.UploadCollectionImageLambda
import app.analytics.emitError
import app.analytics.ImageEditViewModel
import app.analytics.removeItem
import app.ui.components.FormState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.RequestState
import app.di.GlobalToastRepository
import app.di.NormeVioEditRepository
import app.flow.ActionFlow
import app.flow.onSuccess
import app.watch.collection.EditNormeVioItemData
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditNormeVioItemBaseDataViewModel(
    val initialData: EditNormeVioItemData,
    val repository: NormeVioEditRepository,
    val globalToastRepository: GlobalToastRepository
) : FormViewModel(initialData.request) {

    /**
     * Supplies the localIds, starting at 0, and getAndIncrement gives each slot a distinct id. It
     * must be declared before itemsFlow, because property initializers run in order and
     * initialItems reads it.
     */
    val idCounter = AtomicLong()
    /**
     * initialItems runs during construction, so initialData and idCounter must already be set at
     * this point.
     */
    val itemsFlow = MutableStateFlow(initialItems())
    val itemsState: StateFlow<List<UploadState>> = itemsFlow.asStateFlow()
    /**
     * With replay = 1, a collector that subscribes after an emit still receives the latest signal.
     */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val refreshEventsFlow: SharedFlow<Unit> = refreshEvents.asSharedFlow()

    // Already uploaded images followed by an empty slot for the next selection
    private fun initialItems(): List<UploadState> = buildList {
        // With two existing images, they get localIds 0 and 1 as UploadSuccess slots, and the
        // empty slot gets 2.
        initialData.imageData.forEach { imageData ->
            val url = Uri.parse(imageData.url)
            val localId = idCounter.getAndIncrement()
            add(UploadState.UploadSuccess(url, imageData.id, localId))
        }
        add(UploadState.WaitingForSelection(idCounter.getAndIncrement()))
    }

    fun removeItem(localId: Long) {
        // An unknown localId yields an equal list, and StateFlow does not re-emit equal values.
        itemsFlow.value = itemsState.value.filter { it.localId != localId }
    }

    /**
     * modifier runs only on the slot whose localId matches; if none matches, the list is
     * unchanged.
     */
    fun replaceItem(itemId: Long, modifier: (UploadState) -> UploadState) {
        itemsFlow.value = itemsState.value.map {
            if (it.localId == itemId) modifier(it) else it
        }
    }

    /**
     * Uploads a picked image into the slot [localId]: the slot shows the upload while it runs and
     * the uploaded image once it has finished; a failed upload removes the slot and shows the
     * error.
     */
    fun uploadImage(localId: Long, file: FileData) {
        // The repository must be an ImageEditViewModel, or this cast throws. The collection is
        // launched in viewModelScope, so it is cancelled when the view model is cleared.
        val self = repository as ImageEditViewModel
        @Suppress("UNCHECKED_CAST")
        requestFlow(self.imageApi) { api -> UploadCollectionImageLambda(file)(api) as RequestState<Any?> }
            .onEach { state ->
                when (state) {
                    // The Uploading state keeps the same localId, so a later result can still find
                    // this slot.
                    RequestState.LoadingState -> replaceItem(localId) { UploadState.Uploading(localId) }
                    is RequestResult.ErrorResult -> {
                        // Removing the slot means mapState will not send a failed image's id.
                        removeItem(localId)
                        (globalToastRepository as FailureToastPresenter).onFailure(state)
                    }
                    is RequestResult.SuccessResult -> replaceItem(localId) {
                        // MapStatusUpdateFunction builds the new slot from the file, the result
                        // and the localId, and its result is cast to UploadState.
                        MapStatusUpdateFunction(file, state, localId, 1)(it) as UploadState
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    override fun onEvent(event: Any) {
        // Only an item response triggers the refresh event.
        if (event !is NormeVioEditItemDataResponse) return
        // emit suspends, so it runs in a new coroutine in viewModelScope.
        viewModelScope.launch(block = NotifyChangedCoroutine(this))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        // Any other request type throws ClassCastException.
        val input = requestModel as NormeVioUpdateObdaLiaRequest
        // Only UploadSuccess slots count, in list order. For example, [Success(id=a), Uploading,
        // WaitingForSelection] gives [a].
        val imageIds = itemsState.value.filterIsInstance<UploadState.UploadSuccess>().map { it.id }
        // copy replaces only imageIds and keeps every other field of input.
        val updatedRequest = input.copy(imageIds = imageIds)

        val self = repository as ImageEditViewModel
        val actionFlow = requestFlow(self.editApi) { it.updateDetails(updatedRequest) }
        // A saved update loads the item again, and the loaded item is announced to the edit screens.
        val removeItemFlow = ActionFlow(actionFlow, { self.removeItem(updatedRequest) }, 0)
        // asFormStates turns the request states into FormState values for updatedRequest.
        return (removeItemFlow.onSuccess { self.emitError(it as RequestResult.SuccessResult<NormeVioEditItemDataResponse>) } as Flow<RequestState<*>>)
            .asFormStates(updatedRequest)
    }
}
