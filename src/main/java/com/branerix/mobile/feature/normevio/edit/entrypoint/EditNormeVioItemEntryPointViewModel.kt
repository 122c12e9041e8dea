/*
 * Holds the editor state for one item. The item is fetched by id, and every emission is mapped
 * through toEditState with localization into a state flow. The view model also listens for
 * repository edit events. Each event for this same id sets refreshRequired and fetches again. That
 * flag lets onItemEdited ask the repository to emit a fetch for the id on close. It does this only
 * if a sub-screen actually saved. Two helpers send tracking for the save and the screen view.
 */
package com.branerix.mobile.feature.normevio.edit.entrypoint

import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.NormeVioEditRepository
import app.di.fetchByIdRequest
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingType
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.domain.TrackingFunnelStep
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.inject
import app.collection.update.EditNormeVioItemState
import app.collection.update.EmptyEditState
import app.collection.update.toEditState

internal class EditNormeVioItemEntryPointViewModel(
    val normeVioItemId: Long,
    private val normeVioEditRepository: NormeVioEditRepository
) : ViewModel() {
    val localizationRepository by inject<LocalizationRepository>()
    private val trackingRepository by inject<TrackingRepository>()

    var refreshRequired: Boolean = false

    /**
     * The state is EmptyEditState until the first fetch emission arrives.
     */
    private val _state = MutableStateFlow<EditNormeVioItemState>(EmptyEditState)
    val state = _state.asStateFlow()

    init {
        loadDetailData()
        observeDataUpdates()
    }

    /**
     * The filter drops edit events for other item ids. For example, with normeVioItemId 42, an
     * event for item 7 changes nothing here.
     */
    private fun observeDataUpdates() {
        normeVioEditRepository
            .editEvents
            .filter { it.normeVioItemId == normeVioItemId }
            .onEach {
                refreshRequired = true
                loadDetailData()
            }
            .launchIn(viewModelScope)
    }

    /**
     * Each emission replaces the whole state. The collection runs in viewModelScope and ends with
     * it.
     */
    fun loadDetailData() {
        normeVioEditRepository.fetchByIdRequest(normeVioItemId)
            .onEach { _state.value = it.toEditState(localizationRepository) }
            .launchIn(viewModelScope)
    }

    /**
     * When no edit event arrived, nothing is emitted, which avoids a needless fetch.
     */
    fun onItemEdited() {
        if (refreshRequired) {
            normeVioEditRepository.emitFetchById(normeVioItemId)
        }
    }

    /**
     * Records the save as an addToCollection event with the custom-watch context and the
     * saveChanges action.
     */
    fun trackSave() {
        trackingRepository.trackEvent(TrackingEventName.addToCollection) {
            tracking = TrackingContext.addAsCustomWatch
            action = TrackingType.saveChanges
        }
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.WC_EDIT_WATCH) {
            tracking = TrackingFunnelStep.normeVioEditWatch
        }
    }
}
