/*
 * Holds the scan result for one image. Construction starts the analysis, and state starts at
 * loading and is read by the screen. Screen and product tracking calls are forwarded to a
 * ScanResultTracker built from the origin and the tracking repository.
 */
package com.branerix.mobile.feature.watchscannerresult

import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.shared.CameraOrigin
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.LorsaNexRepository
import app.scan.Result
import app.scan.ScanLoading
import app.search.tracking.ProductTracking
import app.search.tracking.ScanResultTracker
import app.scanner.callback.ScanStateMapper

internal class LorsaNexResultViewModel(
    origin: CameraOrigin,
    val image: FileData,
    val lorsaNexRepository: LorsaNexRepository,
    val localizationRepository: LocalizationRepository,
    trackingRepository: TrackingRepository,
) : ViewModel(), ProductTracking by ScanResultTracker(origin, trackingRepository) {
    /**
     * Starts in ScanLoading. A finished scan becomes a match or no match, a failure an error.
     */
    internal val _state = MutableStateFlow<Result>(ScanLoading)
    /**
     * Read-only view of _state. _state stays internal, so code in this module can still write it.
     */
    val state: StateFlow<Result> = _state.asStateFlow()

    init {
        load()
    }

    /**
     * Each call launches a new analysis without first resetting state to loading.
     */
    fun load() {
        viewModelScope.launch {
            // Hands the analysis and this view model to ScanStateMapper; nothing in this class
            // writes _state directly.
            ScanStateMapper(lorsaNexRepository.analyzeImage(image), this@LorsaNexResultViewModel).map()
        }
    }
}
