/*
 * Loads one dealer's imprint as soon as the view model is created and publishes the result as a
 * StateFlow of ViewState. The state starts as Idle and is replaced by Content or Failure for each
 * result the repository flow emits. Failure data is built from the translations current at that
 * moment. Screen tracking is separate and only runs when the controller calls trackScreen.
 */
package com.branerix.mobile.feature.seller.imprint

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.di.DealerRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import com.branerix.mobile.model.state.RequestResult
import org.koin.core.component.inject
import tracking.trackScreen

class SellerImprintViewModel(private val dealerId: Long) : ViewModel() {

    private val trackingRepository by inject<TrackingRepository>()
    private val dealerRepository by inject<DealerRepository>()

    private val localizationRepository by inject<LocalizationRepository>()
    /**
     * A getter with no backing field, so each read asks the repository again and picks up changed
     * translations.
     */
    val translations: Translations
        get() = localizationRepository.getTranslations()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState = _viewState.asStateFlow()

    init {
        // Runs during construction, so the request starts before any view collects viewState;
        // dealerId is already set because constructor properties initialise first.
        fetch()
    }

    private fun fetch() {
        // Collection is tied to viewModelScope, so it stops when that scope is cancelled, and each
        // later emission overwrites the previous state.
        dealerRepository
            .imprint(dealerId)
            .onEach { apiResult ->
                when (apiResult) {
                    is RequestResult.SuccessResult -> {
                        ViewState.Content(
                            imprint = apiResult.data
                        )
                    }

                    is RequestResult.ErrorResult -> ViewState.Failure(apiResult.toErrorData(translations))
                }.also {
                    // StateFlow skips a value equal to the current one, so an identical repeated
                    // result does not notify collectors again.
                    _viewState.emit(it)
                }
            }.launchIn(viewModelScope)
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.DEALER_IMPRINT)
    }
}
