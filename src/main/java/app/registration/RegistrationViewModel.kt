/*
 * Drives a registration form: on creation it loads registration content and publishes Loading,
 * then Content or Error, through stateHolder. Form submission goes through mapState, which adds
 * every Implicit opt-in from the current ContentState to the request as accepted before calling
 * register, so that merge only happens once the content has loaded. onEvent records a sign-up
 * analytics event and moves the state to Success with the form's email. The remaining methods
 * forward tracking calls to the tracking repository.
 */
package app.registration

import app.di.AuthenticationRepository
import app.di.TrackingRepository
import app.di.UrlRepository
import app.model.shared.LoginSource
import com.branerix.mobile.model.api.request.RegisterRequestPre
import com.branerix.mobile.model.api.response.RegistrationOptInType
import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingUserPropertyName
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import app.ui.components.FormState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.net.Uri
import tracking.trackScreen

class RegistrationViewModel(
    val userRegisterOrigin: LoginSource,
    val authenticationRepository: AuthenticationRepository,
    val trackingRepository: TrackingRepository,
    urlRepository: UrlRepository
) : FormViewModel(RegisterRequestPre("", "", "", emptyMap())) {
    /**
     * Starts as LoadingState until the init load finishes; being private, it is written only by
     * this class.
     */
    private val stateFlow = MutableStateFlow<RegistrationState>(LoadingState)
    val stateHolder: StateFlow<RegistrationState> = stateFlow.asStateFlow()
    /**
     * Computed once at construction from the login source.
     */
    val registerUrl: Uri = urlRepository.signInWithAppleUri(userRegisterOrigin)

    /**
     * The event argument is not read; the cast of requestModel to RegisterRequestPre throws
     * ClassCastException for any other model type.
     */
    override fun onEvent(event: Any) {
        trackingRepository.trackEvent(AnalyticsEvent.signUp) {}
        val state = this.state.value
        stateFlow.value = SuccessState((state.requestModel as RegisterRequestPre).email)
    }

    init {
        viewModelScope.launch {
            // Runs once per view model; either result replaces LoadingState, and error text is
            // built from the form's translations.
            when (val result = authenticationRepository.getRegistrationContent()) {
                is RequestResult.ErrorResult -> stateFlow.value =
                    ErrorState(result.toErrorData(formState.getTranslations()))
                is RequestResult.SuccessResult -> stateFlow.value =
                    ContentState(result.data.registrationOptIns)
            }
        }
    }

    override suspend fun mapState(requestModel: Any?): Flow<FormState> = requestFlow(requestModel as RegisterRequestPre) { state ->
        val contentState = stateHolder.value as? ContentState
        // Implicit opt-ins are always sent as accepted
        val implicitOptIns =
            contentState?.optIns?.filter { optIn -> optIn.validationType == RegistrationOptInType.Implicit }
                ?.associate { it.declarationId to true }.orEmpty()
        // Map plus lets the right side win on a duplicate declarationId, so user optIns {a=false}
        // plus implicit {a=true} gives {a=true}; without ContentState the implicit map is empty
        // and the user's map is sent unchanged.
        val validatedRequest = state.copy(
            optIns = state.optIns + implicitOptIns
        )
        authenticationRepository.register(
            validatedRequest.mapToUserRequest(
                context = userRegisterOrigin.toString()
            )
        )
    }.asFormStates(requestModel)

    /** Sets the user property [propertyName] to [value] for all later tracking. */
    fun trackUserProperty(propertyName: TrackingUserPropertyName, value: String?) {
        trackingRepository.setProperty(propertyName, value)
    }

    /** Tracks a view of [screen]. */
    fun trackScreen(screen: TrackingScreen) {
        trackingRepository.trackScreen(screen)
    }
}
