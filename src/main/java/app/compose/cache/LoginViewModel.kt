/*
 * Holds the password login form and routes its outcomes into one-shot login events. The form
 * starts with the stored email (or an empty string), a blank password, and any background login
 * error converted to error data. mapState runs the request through AuthenticatePasswordCoroutine
 * via requestFlow and turns the results into form states. Block states arriving at onEvent go to
 * LoginResponseHandler, which sends events on eventChannel for collectors of eventFlow.
 */
package app.compose.cache

import app.di.AuthenticationRepository
import app.di.LocalizationRepository
import app.di.translations
import app.di.TrackingRepository
import app.di.UrlRepository
import app.model.shared.LoginSource
import app.session.storage.AuthStateHolder
import app.ui.components.FormState

import coroutines.CoroutineLauncher

import android.net.Uri

import androidx.lifecycle.a0_2

import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import com.branerix.mobile.model.state.BlockState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.state.requestFlow
import com.branerix.mobile.viewcontroller.FormViewModel
import kotlinx.coroutines.flow.Flow

import flow.EventChannel
import flow.FlowFactory
import flow.FlowSource

class LoginViewModel(
    val userRegisterOrigin: LoginSource,
    backgroundLoginError: RequestResult.HttpErrorResult?,
    val authenticationRepository: AuthenticationRepository,
    localizationRepository: LocalizationRepository,
    val trackingRepository: TrackingRepository,
    urlRepository: UrlRepository,
) : FormViewModel(
    initialFormState = FormState(
        requestModel = AuthenticatePasswordFormRequest(
            email = (authenticationRepository.userCredentialsDatasource as AuthStateHolder).email.value ?: "",
            password = "",
            origin = userRegisterOrigin,
            notificationId = null,
            userCredentialsStorageStatus = (authenticationRepository.userCredentialsDatasource as AuthStateHolder).storageStatus.value,
        ),
        errorData = backgroundLoginError?.toErrorData(
            translations = localizationRepository.translations,
        )
            ?: ErrorData(),
        isSubmitting = false,
    ),
) {
    /**
     * LoginResponseHandler sends events here, and the screen reads them through eventFlow.
     */
    val eventChannel: EventChannel<LoginEvent> = FlowFactory.create()
    val eventFlow: FlowSource<LoginEvent> = FlowSource(
        channel = eventChannel,
    )

    /**
     * Events must be BlockState, or the cast fails before any coroutine is launched.
     */
    override fun onEvent(event: Any) {
        val response = event as BlockState
        CoroutineLauncher.launch(scope = a0_2.j(this)) {
            LoginResponseHandler(state = response, viewModel = this@LoginViewModel).invoke()
        }
    }

    override suspend fun mapState(requestModel: Any?): Flow<FormState> = requestFlow(
        this@LoginViewModel,
        action = AuthenticatePasswordCoroutine(request = requestModel as AuthenticatePasswordFormRequest)::invoke,
    ).asFormStates(requestModel)

    /**
     * Built once at construction from the register origin through signInWithAppleUri.
     */
    val registerUrl: Uri = urlRepository.signInWithAppleUri(userRegisterOrigin = userRegisterOrigin)
}
