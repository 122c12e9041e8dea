package com.branerix.mobile.feature.consent.settings

import android.net.Uri
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.util.setGroupConsent
import com.branerix.mobile.model.util.setPartyConsent
import com.branerix.mobile.viewcontroller.ViewModel
import app.consent.ui.ConsentContent
import app.consent.ui.ConsentError
import app.consent.ui.ConsentUiState
import app.consent.ui.LoadingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.shared.ConsentData
import app.model.shared.toConsentDataRequest
import org.koin.core.component.inject
import repository.ConsentSettingsRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.analytics.AuthUrlProvider
import tracking.trackScreen
import urls.prepareChronoUrlForExternalBrowser

class ConsentConfigViewModel : ViewModel() {

    val consentSettingsRepository: ConsentSettingsRepository by inject()
    val localizationRepository: LocalizationRepository by inject()
    private val urlRepository: UrlRepository by inject()
    private val trackingRepository: TrackingRepository by inject()

    /**
     * Loading until the consent config has been fetched; then the fetched or updated consent data, or
     * the error of a failed fetch.
     */
    @JvmField internal val _state = MutableStateFlow<ConsentUiState>(LoadingState.INSTANCE)
    val state = _state.asStateFlow()

    init {
        // load consent settings as soon as the ViewModel is created
        loadConsentData()
    }

    /**
     * Each toggle changes the shown state and posts right away; there is no batching or confirm
     * step.
     */
    fun toggleConsentType(typeId: Int, hasConsent: Boolean) = update {
        setGroupConsent(typeId, hasConsent)
    }

    fun toggleConsentParty(typeId: Int, partyId: Int, hasConsent: Boolean) = update {
        setPartyConsent(typeId, partyId, hasConsent)
    }

    fun trackScreen() {
        trackingRepository.trackScreen(TrackingScreen.CONSENT_LAYER)
    }

    /**
     * Updates the consent data in the state and in the repository.
     * The [transform] function converts [ConsentData] to an updated instance.
     */
    private fun update(transform: ConsentData.() -> ConsentData) {

        // obtain the current consent data state
        val current = state.value.toContentState().consentData
        // transform the consent data with user choices
        val updated = current.transform()
        // update Compose state
        _state.value = ConsentContent(updated)

        // Hand the new consent state to the repository
        val request = updated.toConsentDataRequest()
        consentSettingsRepository.postConsent(request)
    }

    val privacyPolicyUri: Uri
        get() = urlRepository.prepareChronoUrlForExternalBrowser { (this as AuthUrlProvider).privacyPolicyUri() }

    /**
     * Each call launches a new fetch; earlier fetches are not cancelled, and all of them end when
     * viewModelScope is cleared.
     */
    fun loadConsentData() {
        viewModelScope.launch {
            consentSettingsRepository.fetchConsentConfig().onSuccess { _state.value = ConsentContent(it.data) }
                .asError()?.let { _state.value = ConsentError(it.toErrorData(localizationRepository.getTranslations())) }
        }
    }
}
