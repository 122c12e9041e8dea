/*
 * Rejects the pending consent: reads the current Pending state, clears every consent, and returns
 * the flow that observeConsent produces for the resulting request.
 */
package app.consent.initial

import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.util.setAllConsents
import app.di.ConsentRepository
import app.model.shared.toConsentDataRequest
import kotlinx.coroutines.flow.Flow

suspend fun ConsentRepository.rejectConsent(): Flow<*> {
    val state = initialConsentDatasource.consentState.value as? ConsentCheckState.Pending
    // Throws IllegalStateException when the current state is not Pending.
    checkNotNull(state) { "No pending consent available" }
    val rejectedData = state.consentData.setAllConsents(false)
    return observeConsent(rejectedData.toConsentDataRequest())
  }
