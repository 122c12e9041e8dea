/*
 * Keeps a custom item's optional data as one state object and exposes it read-only. The state
 * starts with an empty update request for each section, each tied to the item id. It then folds in
 * edit events from the repository that carry the same id. Screen tracking goes through its own
 * SearchTracker.
 */
package com.branerix.mobile.feature.normevio.add.custom.optionaldata

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.di.TrackingRepository
import app.di.NormeVioEditRepository
import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.search.tracking.SearchTracker
import app.search.tracking.SearchTrackingCallbacks
import app.normevio.CustomItemOptionalDataState

class AddNormeVioCustomItemOptionalDataViewModel(
    val normeVioItemId: Long,
    val owned: Boolean,
    private val normeVioEditRepository: NormeVioEditRepository,
    trackingRepository: TrackingRepository,
) : ViewModel(), SearchTrackingCallbacks by SearchTracker(trackingRepository) {

    /**
     * Each request sets only normeVioItemId and leaves the rest at its defaults; for example, item
     * 42 starts with eight requests, all carrying id 42.
     */
    private val _data = MutableStateFlow(
        CustomItemOptionalDataState(
            owned = owned,
            braceletInfo = NormeVioUpdateBraceletInfoRequest(
                normeVioItemId = normeVioItemId,
            ),
            caliberInfo = NormeVioUpdateCaliberInfoRequest(
                normeVioItemId = normeVioItemId,
            ),
            caseInfo = NormeVioUpdateCaseInfoRequest(
                normeVioItemId = normeVioItemId,
            ),
            functions = NormeVioUpdateFunctionsRequest(
                normeVioItemId = normeVioItemId,
            ),
            gender = NormeVioUpdateGenderRequest(
                normeVioItemId = normeVioItemId,
            ),
            miscInfo = NormeVioUpdateMiscInfoRequest(
                normeVioItemId = normeVioItemId,
            ),
            note = NormeVioUpdateNoteRequest(
                normeVioItemId = normeVioItemId,
            ),
            purchaseInfo = NormeVioUpdatePurchaseInfoRequest(
                normeVioItemId = normeVioItemId,
            ),
        ),
    )

    /**
     * This is the read-only view of the state; only this class writes to _data.
     */
    val data: StateFlow<CustomItemOptionalDataState> = _data.asStateFlow()

    /**
     * This is a second SearchTracker, separate from the one behind the interface delegation,
     * though both are built from the same repository.
     */
    private val optionalDataTracker = SearchTracker(trackingRepository)

    /** The optional data step of a custom item, tracked as its screen. */
    fun trackCustomOptionalDataScreen() = optionalDataTracker.trackCustomOptionalDataScreen()

    /**
     * The init block comes after _data in the source, so the field is already set when collection
     * starts.
     */
    init {
        observeDataUpdates()
    }

    private fun observeDataUpdates() {
        // Events for other item ids are dropped. update applies updatedWith atomically against the
        // latest state, and collection lasts as long as viewModelScope.
        normeVioEditRepository.editEvents
            .filter { event -> event.normeVioItemId == normeVioItemId }
            .onEach { event -> _data.update { state -> state.updatedWith(event) } }
            .launchIn(viewModelScope)
    }
}
