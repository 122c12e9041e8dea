/*
 * Backs a form for adding a watch item: image-upload slots, an owned flag and filter options live
 * in state flows, and submitting sends one of three API requests. A finished upload replaces its
 * slot through updateItem with an upload success, and mapState later puts that slot's id in the
 * request. hasAppliedCatalogItem and the form's applied catalog product choose which request is
 * built. onEvent forwards events to eventFlow, and search tracking callbacks forward to a
 * SearchTracker.
 */
package app.addcustomitem

import com.branerix.mobile.model.domain.CatalogAddEvent
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.model.form.NormeVioAddCustomItemFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.UploadState
import com.branerix.mobile.model.util.ViewActionHandler
import com.branerix.mobile.viewcontroller.FormViewModel
import app.di.ApiClient
import app.di.GlobalToastRepository
import app.di.ProfileStore
import app.di.TrackingRepository
import app.ui.components.FormState
import app.model.shared.CollectionKind
import app.model.shared.ItemEntrySource
import app.model.shared.ProductFilterItemDto
import filterselection.FilterSelectionInitial
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import api.request.NormeVioAddItemRequest
import submission.formResult
import app.search.tracking.SearchTracker
import app.search.tracking.SearchTrackingCallbacks
import viewmodel.ViewModelCallback

class AddCustomItemViewModel(
    origin: CollectionKind,
    normeVioAddRepository: ApiClient,
    normeVioItemOptionsRepository: ProfileStore,
    globalToastRepository: GlobalToastRepository,
    trackingRepository: TrackingRepository
) : FormViewModel(
    NormeVioAddCustomItemFormRequest(origin = origin)
), SearchTrackingCallbacks {

    private val addRepository: ApiClient = normeVioAddRepository
    private val itemOptionsRepository: ProfileStore = normeVioItemOptionsRepository
    private val toastRepository: GlobalToastRepository = globalToastRepository

    internal val tracker: SearchTracker = SearchTracker(trackingRepository)

    /**
     * Set by callers; while false, mapState creates a new custom item even if the form carries an
     * applied catalog product.
     */
    var hasAppliedCatalogItem = false

    /**
     * Source of local slot ids; a fresh AtomicLong holds 0, so the first waiting slot gets id 0.
     */
    private val nextItemId: AtomicLong = AtomicLong()
    private val _owned = MutableStateFlow(false)
    val owned: StateFlow<Boolean> = _owned.asStateFlow()
    /**
     * Holds FilterSelectionInitial until the options flow collected in init emits its first value.
     */
    private val _filterSelection = MutableStateFlow<Any?>(FilterSelectionInitial)
    val filterSelection: StateFlow<Any?> = _filterSelection.asStateFlow()
    /**
     * Starts with a single slot waiting for an image selection.
     */
    private val _items = MutableStateFlow(listOf<UploadState>(UploadState.WaitingForSelection(nextItemId.get())))
    val items: StateFlow<List<UploadState>> = _items.asStateFlow()
    internal val _selectedItem = MutableStateFlow<Any?>(null)
    val selectedItem: StateFlow<Any?> = _selectedItem.asStateFlow()

    /**
     * With replay 1, a collector that subscribes after an emission still receives the most recent
     * event.
     */
    private val eventChannel = MutableSharedFlow<CatalogAddEvent>(replay = 1)
    val eventFlow: SharedFlow<CatalogAddEvent> = eventChannel.asSharedFlow()

    init {
        viewModelScope.launch {
            // collectLatest runs for the life of viewModelScope and overwrites the filter
            // selection with each new options value.
            itemOptionsRepository.itemOptions().collectLatest { options ->
                _filterSelection.value = options
            }
        }
    }

    override fun onEvent(event: Any) {
        // The cast throws ClassCastException for an event of any other type.
        val dto = event as CatalogAddEvent?
        if (dto != null) {
            viewModelScope.launch { eventChannel.emit(dto) }
        }
    }

    // Without an applied catalog item a new custom item is created; with one, the item is added to the
    // collection, directly as a product when its catalog product details are known.
    override suspend fun mapState(requestModel: Any?): Flow<FormState> {
        // The model must be the form request type passed to the FormViewModel constructor, or the
        // cast throws.
        val formRequest = requestModel as NormeVioAddCustomItemFormRequest
        // Read once, so whichever branch runs sends the same snapshot of uploaded image ids.
        val itemRequests = selectedItemRequests
        return if (!hasAppliedCatalogItem) {
            val request = formRequest.toRequest(itemRequests)
            formResult(
                addRepository.createCustomItem(request),
                ViewModelCallback(this, 26, request)
            )
        } else {
            val appliedItem = formRequest.appliedCatalogItemProductDetails
            if (appliedItem == null) {
                val request = formRequest.toRequest(itemRequests)
                tracker.trackAddCustomItem(request)
                formResult(
                    addRepository.addCustomItemToCollection(request),
                    ViewActionHandler(formRequest, 5)
                )
            } else {
                val itemRequest = formRequest.toRequest(itemRequests)
                // Rebuilds the form data as a product add with entry source Manually; productId!!
                // throws NullPointerException when the applied product has no id.
                val addItemRequest = NormeVioAddItemRequest(
                    itemRequest.imageIds,
                    itemRequest.origin,
                    itemRequest.owned,
                    ItemEntrySource.Manually,
                    appliedItem.productId!!,
                    itemRequest.unworn
                )
                tracker.trackAddItem(addItemRequest)
                formResult(
                    addRepository.addProduct(addItemRequest),
                    ViewActionHandler(itemRequest, 6)
                )
            }
        }
    }

    // Image ids of the items whose upload has finished.
    private val selectedItemRequests
        get() = items.value.filterIsInstance<UploadState.UploadSuccess>().map { it.id }

    /**
     * Keeps each slot whose localId differs from id, so every slot sharing that id is removed and
     * an unknown id leaves the contents unchanged.
     */
    fun removeItem(id: Long) {
        val current = items.value
        val filtered: MutableList<UploadState> = ArrayList()
        for (element in current) {
            if (!(element.localId == id)) {
                filtered.add(element)
            }
        }
        _items.value = filtered
    }

    fun setOwned(owned: Boolean) {
        _owned.value = owned
    }

    fun uploadImage(localId: Long, file: FileData) {
        viewModelScope.launch {
            // Only success results update the slot; loading and error states are skipped, so a
            // failed upload leaves the slot as it was.
            addRepository.uploadImage(file).collectLatest { state ->
                if (state is RequestResult.SuccessResult<*>) {
                    // this@ is needed because inside launch this is the coroutine scope; kind 0
                    // builds an UploadSuccess from the file and the returned image id.
                    updateItem(this@AddCustomItemViewModel, localId, MapStatusUpdateFunction(file, state, localId, 0))
                }
            }
        }
    }

    /**
     * Each search tracking callback forwards its arguments unchanged to tracker.
     */
    override fun trackSearchCaseDiameterFilterSelected(
        item: ProductFilterItemDto.CaseDiameter,
        selected: Boolean
    ) {
        tracker.trackSearchCaseDiameterFilterSelected(item, selected)
    }

    override fun trackSearchCaseMaterialFilterSelected(
        item: ProductFilterItemDto.CaseMaterial,
        selected: Boolean
    ) {
        tracker.trackSearchCaseMaterialFilterSelected(item, selected)
    }

    override fun trackSearchCreateCustomWatchClick() {
        tracker.trackSearchCreateCustomWatchClick()
    }

    override fun trackSearchDialColorFilterSelected(
        item: ProductFilterItemDto.DialColor,
        selected: Boolean
    ) {
        tracker.trackSearchDialColorFilterSelected(item, selected)
    }

    override fun trackSearchScreen() {
        tracker.trackSearchScreen()
    }

    override fun trackSearchShowMoreProductSuggestions() {
        tracker.trackSearchShowMoreProductSuggestions()
    }

    companion object {
        /**
         * Replaces every slot whose localId equals itemId with transform's result, which must be
         * an UploadState or the cast throws; other slots stay as they are. For slots with ids 0
         * and 1 and itemId 1, the result is [slot 0, transform(slot 1)].
         */
        @JvmStatic
        fun updateItem(
            viewModel: AddCustomItemViewModel,
            itemId: Long,
            transform: (UploadState) -> Any?
        ) {
            val current = viewModel.items.value
            val updated = current.map { item ->
                if (item.localId == itemId) transform(item) as UploadState else item
            }
            viewModel._items.value = updated
        }
    }
}
