/*
 * Holds the consent configuration as a StateFlow. It starts from the consent data that is pending
 * when the view model is created. Each toggle replaces the state with a new Configuring value
 * built from the updated data. accept submits the current data, and only after that request
 * finishes emits on a success flow. That flow replays its last value, so late collectors still see
 * the success.
 */
package com.branerix.mobile.feature.consent.initial

import android.net.Uri
import app.model.shared.ConsentData
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.ConsentCheckState as InitialConsentState
import com.branerix.mobile.model.util.setGroupConsent
import com.branerix.mobile.model.util.setPartyConsent
import com.branerix.mobile.viewcontroller.ViewModel
import app.consent.initial.Configuring
import app.consent.initial.ConsentStateSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import app.di.ConsentRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.UrlRepository
import urls.prepareChronoUrlForExternalBrowser
import app.model.shared.toConsentDataRequest
import kotlinx.coroutines.flow.collect

internal class ConsentConfigViewModel : ViewModel() {
    val initialConsentRepository by inject<ConsentRepository>()
    val globalToastRepository by inject<GlobalToastRepository>()
    private val localizationRepository by inject<LocalizationRepository>()
    private val urlRepository by inject<UrlRepository>()
    private val translations: Translations
        get() = localizationRepository.getTranslations()

    /**
     * The datasource must be Pending at creation time. Any other state makes the cast throw
     * ClassCastException.
     */
    val _state = MutableStateFlow<ConsentStateSource>(
        Configuring(
            (initialConsentRepository.initialConsentDatasource
                .consentState
                .value as InitialConsentState.Pending).consentData
        )
    )
    val state: StateFlow<ConsentStateSource> = _state.asStateFlow()

    /**
     * With replay = 1, a collector that starts after accept finished still gets the event.
     */
    val _successEvents = MutableSharedFlow<Unit>(replay = 1)
    val successEvents: SharedFlow<Unit> = _successEvents.asSharedFlow()

    fun accept() {
        viewModelScope.launch {
            // The success event is emitted only after submission returns. If submission throws, no
            // event is sent.
            initialConsentRepository.accept(state.value.state())
            _successEvents.emit(Unit)
        }
    }

    val privacyPolicyUri: Uri
        get() = urlRepository.prepareChronoUrlForExternalBrowser { privacyPolicyUri() }

    fun toggleConsentParty(typeId: Int, partyId: Int, hasConsent: Boolean) {
        toggle {
            it.setPartyConsent(
                typeId = typeId,
                partyId = partyId,
                value = hasConsent
            )
        }
    }

    fun toggleConsentType(typeId: Int, hasConsent: Boolean) {
        toggle {
            it.setGroupConsent(
                typeId = typeId,
                value = hasConsent
            )
        }
    }

    private fun toggle(block: (ConsentData) -> ConsentData) {
        // Reads the current data through state(), applies the change and stores the result. The
        // state after any toggle is therefore always Configuring.
        _state.value = Configuring(block(state.value.state()))
    }
}

/**
 * Submits the consent data as configured and returns once the request has finished.
 */
private suspend fun ConsentRepository.accept(data: ConsentData) {
    // Every value the request emits is discarded. collect suspends until the flow completes, and
    // any error it throws propagates to the caller.
    observeConsent(data.toConsentDataRequest()).collect()
}
