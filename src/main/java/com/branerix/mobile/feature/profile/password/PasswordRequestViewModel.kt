/*
 * Holds the state of the set-password request. The state starts as IdleContent, and one call to
 * the authentication repository moves it to Requested on success or to an ErrorContent carrying
 * the message on failure. Init stores the email before the request starts, and the screen reads
 * only the read-only state flow.
 */
package com.branerix.mobile.feature.profile.password

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.viewcontroller.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import password.ErrorContent
import app.compose.style.IdleContent
import password.PasswordRequestState
import password.Requested
import app.di.AuthenticationRepository
import app.di.LocalizationRepository
import app.di.TrackingRepository
import tracking.trackScreen

class PasswordRequestViewModel : ViewModel() {
  private val localizationRepository: LocalizationRepository by inject()
  private val trackingRepository: TrackingRepository by inject()

  val authenticationRepository: AuthenticationRepository by inject()

  val translations: Translations get() = localizationRepository.getTranslations()

  val _state = MutableStateFlow<PasswordRequestState>(value = IdleContent.INSTANCE)

  val state: StateFlow<PasswordRequestState> = _state.asStateFlow()

  var email: String? = null

  /**
   * Stores the email first because requestPassword reads it.
   */
  fun init(email: String) {
    this.email = email
    requestPassword()
  }

  /**
   * Each call launches a new request in viewModelScope. If it is called before init, email is null
   * and orEmpty sends an empty string instead.
   */
  fun requestPassword() {
    viewModelScope.launch {
      authenticationRepository
        .requestPassword(
          email = email.orEmpty(),
          onSuccess = {
            _state.value = Requested
          },
          onError = {
            _state.value = ErrorContent(errorMessage = it)
          },
        )
    }
  }

  fun trackScreen() {
    trackingRepository.trackScreen(TrackingScreen.SET_PASSWORD)
  }
}
