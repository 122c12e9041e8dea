/*
 * Backs the customer profile screen. It loads a view state when created and exposes it read-only,
 * and it lets the user withdraw profiling consent. Withdrawal calls the consent repository, then
 * asks for a translated success toast, then reloads the view state so the screen shows the change.
 * The repositories are injected lazily through Koin.
 */
package com.branerix.mobile.feature.settings.customerprofile

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import repository.ConsentSettingsRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.translations
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import tracking.trackScreen
import app.screens.ViewState
import app.screens.loadViewState

class CustomerProfileViewModel : ViewModel() {
    val consentSettingsRepository: ConsentSettingsRepository by inject()
    val localizationRepository: LocalizationRepository by inject()
    val globalToastRepository: GlobalToastRepository by inject()
    private val trackingRepository: TrackingRepository by inject()

    /**
     * Stays null, loading, until the consent lookup launched in init completes.
     */
    val _viewState = MutableStateFlow<ViewState?>(null)
    val viewState: StateFlow<ViewState?> = _viewState.asStateFlow()

    init {
        // Loading starts as soon as the view model is built, so the screen can observe viewState
        // before any user action.
        viewModelScope.launch { loadViewState() }
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.CUSTOMER_PROFILE_SETTINGS)
    }

    /**
     * The steps inside the coroutine run in order. If withdraw throws, the coroutine stops there,
     * so no success toast is shown and the state is not reloaded.
     */
    fun withdraw() {
        viewModelScope.launch {
            consentSettingsRepository.withdraw()
            globalToastRepository.showToast(
                GlobalToast(
                    ToastType.Success,
                    ToastContent.TextContent(localizationRepository.translations.translate("personalization.profiling.success.withdraw"))
                )
            )
            // The reload comes only after withdraw has returned, so the refreshed state is read
            // after the consent change.
            loadViewState()
        }
    }
}
