package com.branerix.mobile.feature.watchscannerresult

import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.shared.CameraOrigin
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.LorsaNexRepository
import app.scan.Result
import app.scan.ScanError
import app.scan.ScanLoading
import app.search.tracking.ProductTracking
import app.search.tracking.ScanResultTracker

internal class LorsaNexResultViewModel(
    origin: CameraOrigin,
    val image: FileData,
    private val lorsaNexRepository: LorsaNexRepository,
    private val localizationRepository: LocalizationRepository,
    trackingRepository: TrackingRepository,
) : ViewModel(), ProductTracking by ScanResultTracker(origin, trackingRepository) {
    /**
     * Starts in ScanLoading. Success keeps only the product's certainty.
     */
    private val _state = MutableStateFlow<Result>(ScanLoading)
    val state: StateFlow<Result> = _state.asStateFlow()

    init {
        // The request starts as soon as the view model is created.
        load()
    }

    fun load() {
        // A retry does not reset the state to Loading, so the previous Error stays visible until
        // the new request finishes.
        viewModelScope.launch {
            // Language and currency are read when each request is made.
            lorsaNexRepository.getLorsaNexStockRefsByImageIds(
                optionIds = listOf(image),
                language = localizationRepository.getTranslationLanguage().value,
                currencyCode = localizationRepository.getCurrencyCode().value,
            )
                .onSuccess { product: LorsaNexProduct -> _state.update { Result.Success(product.certainty) } }
                .onError { error -> _state.update { ScanError(error.asRetryableRequestError('b', ::load)) } }
        }
    }
}
