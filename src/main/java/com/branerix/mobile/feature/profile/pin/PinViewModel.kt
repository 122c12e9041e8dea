/*
 * Holds the PIN screen state as two StateFlows: the current PinState, starting as PinLoadingState,
 * and a remaining Duration, starting at zero. Creating the view model starts observing the
 * existing PIN and launches PinStateCollector with this view model for the countdown. loadPin and
 * generatePin both collect the repository's flow into the same state, so the latest emission from
 * either replaces the shown state. Screen tracking runs only when the controller calls
 * trackScreen.
 */
package com.branerix.mobile.feature.profile.pin

import app.di.LocalizationRepository
import app.di.PinRepository
import app.di.TrackingRepository
import app.profile.pin.PinLoadingState
import app.profile.pin.PinState
import app.profile.pin.PinStateCollector
import app.ui.helpers.dispatchNavigate
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class PinViewModel : ViewModel() {
    private val pinRepository: PinRepository by inject()
    private val localizationRepository: LocalizationRepository by inject()

    private val _state: MutableStateFlow<PinState> = MutableStateFlow(PinLoadingState)
    val state: StateFlow<PinState> = _state.asStateFlow()

    /**
     * Starts at zero until the countdown collector writes a remaining time.
     */
    val _countDownState: MutableStateFlow<Duration> = MutableStateFlow(Duration.ZERO)
    val countDownState: StateFlow<Duration> = _countDownState.asStateFlow()

    private val trackingRepository by inject<TrackingRepository>()

    init {
        loadPin()
        countDown()
    }

    private fun countDown() {
        // Counts the seconds left of each shown PIN down until it has expired.
        viewModelScope.launch(block = PinStateCollector(this))
    }

    fun generatePin() {
        viewModelScope.launch {
            // Passing true asks the repository for a new PIN; each emitted state replaces the
            // current one.
            pinRepository.loadAndObserve(generatePin = true)
                .collect { state ->
                    _state.update { state }
                }
        }
    }

    fun loadPin() {
        viewModelScope.launch {
            // Passing false observes the existing PIN without creating a new one.
            pinRepository.loadAndObserve(generatePin = false)
                .collect { state ->
                    _state.update { state }
                }
        }
    }

    fun trackScreen() {
        // Records the VIEW_PIN screen through the tracking repository.
        dispatchNavigate(trackingRepository, TrackingScreen.VIEW_PIN)
    }
}
