/*
 * Runs a call on the view model's consent repository and folds each consent state it emits into
 * the view model's state flow.
 */
package app.consent.initial

import app.data.ConsentStateHolder
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import kotlinx.coroutines.flow.update
import app.di.ConsentRepository
import kotlinx.coroutines.flow.Flow

suspend fun ConsentViewModel.collectInitialConsent(block: suspend ConsentRepository.() -> Flow) {
  val flow = initialConsentRepository.block()
  dc.I_2.e(flow) { state ->
    _stateFlow.update { viewModelState ->
      when (state) {
        is ConsentStateHolder.State.ConsentGiven -> ConstState(hasConsent = state.hasConsent)
        is ConsentStateHolder.State.ConsentPending -> ConsentState(
          languageCode = application.languageCode,
          canAccept = state.canAccept,
          canReject = state.canReject,
          hasConsent = state.hasConsent,
          showActions = if (state.isDismissed) false else state.showActions,
          consentData = state.consentData,
        )
        // Accepted and rejected states both end in Success. A pending state that was dismissed
        // hides its actions, and any other state leaves the current state unchanged.
        ConsentStateHolder.State.ConsentAccepted -> ViewModelState.Success
        is ConsentStateHolder.State.ConsentRejected -> ViewModelState.Success
        else -> viewModelState
      }
    }
  }
}
