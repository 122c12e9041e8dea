package com.branerix.mobile.feature.profile.pin

import app.di.LocalizationRepository
import app.di.PinRepository
import app.di.TrackingRepository
import app.profile.pin.IdleState
import app.ui.helpers.dispatchNavigate
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.until
import org.koin.core.component.inject

class PinViewModel : ViewModel() {
    private val pinRepository: PinRepository by inject()
    private val localizationRepository: LocalizationRepository by inject()

    private val _state: MutableStateFlow<PinState> = MutableStateFlow(IdleState)
    val state: StateFlow<PinState> = _state.asStateFlow()

    private val _countDownState: MutableStateFlow<Duration> = MutableStateFlow(Duration.ZERO)
    val countDownState: StateFlow<Duration> = _countDownState.asStateFlow()

    private val trackingRepository by inject<TrackingRepository>()

    init {
        loadPin()
        countDown()
    }

    private fun countDown() {
        viewModelScope.launch {
            // Recomputes whenever the PIN state or localizationRepository.date emits; the date
            // value is discarded and only triggers a recompute.
            combine(_state, localizationRepository.date) { state, _ ->
                state
            }.collect { state ->
                when (state) {
                    is CacheState -> _countDownState.update {
                        // Whole seconds from now to expiry, e.g. expiry 90 s ahead gives 90; a
                        // past expiry gives a negative count, clamped to zero below.
                        val timeLeft = Clock.System.now().until(state.cache.expiresDate, DateTimeUnit.SECOND)
                        timeLeft.seconds.coerceAtLeast(Duration.ZERO)
                    }
                    else -> _countDownState.update { Duration.ZERO }
                }
            }
        }
    }

    fun generatePin() {
        viewModelScope.launch {
            // Starts another collector next to the one from loadPin; whichever flow emits last
            // sets _state.
            pinRepository.loadAndObserve(generatePin = true)
                .collect { state ->
                    _state.update { state }
                }
        }
    }

    fun loadPin() {
        viewModelScope.launch {
            pinRepository.loadAndObserve(generatePin = false)
                .collect { state ->
                    _state.update { state }
                }
        }
    }

    fun trackScreen() {
        dispatchNavigate(trackingRepository, TrackingScreen.VIEW_PIN)
    }
}
