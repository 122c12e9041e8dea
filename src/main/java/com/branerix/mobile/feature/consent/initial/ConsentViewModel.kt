/*
 * Holds the state of the initial consent choice and sends the user's answer. The pending consent
 * data is read once, at construction. Both choices go through accept, which launches the matching
 * repository call and collects what it emits with a ConsentStateCollector built for this view
 * model. state is the read-only view of _state that the screen observes.
 */
package com.branerix.mobile.feature.consent.initial

import android.net.Uri
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.state.ConsentCheckState as InitialConsentState
import com.branerix.mobile.viewcontroller.ViewModel
import app.data.ConsentStateHolder
import kotlinx.coroutines.flow.Flow
import app.consent.initial.ConsentStateCollector
import app.consent.initial.ConsentToastShownResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.model.shared.ConsentData
import org.koin.core.component.inject
import app.di.ConsentRepository
import app.di.GlobalToastRepository
import app.di.LocalizationRepository
import app.di.UrlRepository
import app.analytics.AuthUrlProvider
import app.analytics.ConsentStateProvider
import urls.prepareChronoUrlForExternalBrowser
import app.consent.initial.acceptConsent
import app.consent.initial.rejectConsent

class ConsentViewModel : ViewModel() {
    val initialConsentRepository: ConsentRepository by inject()
    private val urlRepository: UrlRepository by inject()
    val globalToastRepository: GlobalToastRepository by inject()
    private val localizationRepository: LocalizationRepository by inject()
    private val translations: Translations
        get() = localizationRepository.getTranslations()

    /**
     * Starts as ConsentToastShownResult.INSTANCE before any choice is sent; it is internal and a
     * plain field, so code in this module outside the class can write it.
     */
    @JvmField internal val _state = MutableStateFlow<ConsentToastShownResult>(
        ConsentToastShownResult.INSTANCE
    )

    val state = _state.asStateFlow()
    /**
     * The repository must be a ConsentStateProvider whose datasource is a ConsentStateHolder
     * currently in the Pending state, or a cast throws ClassCastException while the view model is
     * being built.
     */
    val consentData: ConsentData =
        ((initialConsentRepository as ConsentStateProvider).initialConsentDatasource as ConsentStateHolder).consentState.value
            .let { it as InitialConsentState.Pending }
            .let { it.consentData }

    /**
     * The call runs in viewModelScope, so it is cancelled when the view model is cleared. Its Flow
     * result is collected, which sends the choice, and each request state is published on state.
     */
    private fun accept(call: suspend (ConsentRepository) -> Flow<*>) {
        viewModelScope.launch {
            // The collector is created with a null second argument.
            call(initialConsentRepository).collect(ConsentStateCollector(this@ConsentViewModel, null) as suspend (Any?) -> Unit)
        }
    }

    fun onAcceptOnlyRequired() {
        accept { it.rejectConsent() }
    }

    fun onAccept() {
        accept { it.acceptConsent() }
    }

    /**
     * A getter, so the URI is rebuilt from the URL repository on every read rather than cached.
     */
    val privacyPolicyUri: Uri
        get() = urlRepository.prepareChronoUrlForExternalBrowser { (this as AuthUrlProvider).privacyPolicyUri() }

    /** Opens the privacy policy through [open]. */
    fun onLinkClick(open: (Uri) -> Unit) = open(privacyPolicyUri)
}
