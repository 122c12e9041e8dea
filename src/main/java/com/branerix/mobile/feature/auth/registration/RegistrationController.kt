/*
 * Runs the registration screen, which offers email registration plus Google and Apple sign-in,
 * backed by a RegistrationViewModel built lazily from the register origin. Apple sign-in pushes a
 * web login controller on the view model's registerUrl. Google sign-in uses an activity-result
 * launcher that is registered in attachedView and unregistered in detachedView. Google results
 * either continue through SocialSignInContinuation or end in a global error toast.
 */
package com.branerix.mobile.feature.auth.registration

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.domain.TrackingUserPropertyName
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.viewcontroller.ViewController
import com.google.android.gms.common.api.Status
import composeview.ComposeViewWrapper
import app.browser.di.findActivity
import kotlinx.coroutines.launch
import app.model.shared.LoginSource
import navbar.createImageView
import app.ui.navigation.NavigationState
import app.registration.RegistrationViewModel
import app.registration.RegistrationViewModelParameters
import app.registration.SocialSignInContinuation
import app.signin.SignInFailure
import app.signin.SignInResult
import app.signin.SignInSuccess
import app.signin.SignInCancelled as SignInUnknownError
import signin.registerGoogleSignIn
import app.di.lambdas.LoginWebSource

class RegistrationController(
    val onRegister: (email: String) -> Unit,
    val onSocialLoginSuccess: () -> Unit,
    val onSocialOnboarding: (EntryState.Onboarding) -> Unit,
    val onNavigateToLogin: () -> Unit,
    private val userRegisterOrigin: LoginSource,
    private val backButtonIconId: Int,
) : ViewController() {

    /**
     * Stays null until attachedView runs, and also stays null when no ComponentActivity can be
     * reached.
     */
    private var googleSignInLauncher: ActivityResultLauncher<Unit>? = null

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        RegistrationScreen(
            controller = viewModel,
            onRegister = onRegister,
            onNavigateToLogin = onNavigateToLogin,
            onGoogleLogin = ::onGoogleLogin,
            onAppleLogin = ::onAppleLogin,
        )
    }

    /**
     * The parameters carry userRegisterOrigin, which attachedView later reads back from the view
     * model for tracking.
     */
    val viewModel: RegistrationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelsFactory<RegistrationViewModel> {
            RegistrationViewModelParameters(userRegisterOrigin)
        }.value
    }

    init {
        title = translations.translate("registration.title")
    }

    private fun getActivity(): ComponentActivity? {
        // Returns null when context is null or when the activity found is not a ComponentActivity.
        return context?.findActivity() as? ComponentActivity
    }

    fun onAppleLogin() {
        // onSocialLoginSuccess is handed to the web controller as its success callback.
        navigationPush(
            LoginWebController(
                uri = viewModel.registerUrl,
                purpose = LoginWebSource.APPLE_LOGIN,
                onSuccess = onSocialLoginSuccess
            ), true
        )
    }

    fun onGoogleLogin() {
        // If no launcher is registered, for example before attachedView, the tap is ignored.
        googleSignInLauncher?.launch(Unit)
    }

    private fun registerGoogleSignInLauncher(): ActivityResultLauncher<Unit>? {
        // Each result reaches handleGoogleSignInResult through this callback, and KEY_SIGN_IN is
        // passed as the registration key.
        return getActivity()?.registerGoogleSignIn(KEY_SIGN_IN) {
            it.handleGoogleSignInResult()
        }
    }

    private fun SignInResult.handleGoogleSignInResult() {
        // SignInCancelled is imported under the alias SignInUnknownError, so a cancelled result
        // shows the generic error toast.
        when (this) {
            is SignInSuccess -> launch(block = SocialSignInContinuation(this@RegistrationController, this))
            is SignInFailure -> showGoogleSignInError(status)
            is SignInUnknownError -> showUnknownError()
        }
    }

    private fun showGoogleSignInError(status: Status) {
        // Cancelled or already running sign-ins show no error
        when (status.statusCode) {
            12501, 12502 -> { /* Do Nothing */ }
            else -> { showUnknownError() }
        }
    }

    fun showUnknownError() {
        showGlobalToast(
            GlobalToast(
                type = ToastType.Error,
                content = ToastContent.TextContent(translations.globalUnknownError())
            )
        )
    }

    override fun attachedView() {
        super.attachedView()
        val vm = viewModel
        vm.trackUserProperty(TrackingUserPropertyName.registerOrigin, vm.userRegisterOrigin.name)
        vm.trackScreen(TrackingScreen.REGISTER)
        // A new launcher is registered on each attach and unregistered in detachedView, pairing
        // one launcher with each attach-detach cycle.
        googleSignInLauncher = registerGoogleSignInLauncher()
    }

    override fun detachedView() {
        // The launcher is unregistered before super.detachedView, and the field keeps the old
        // reference until the next attach replaces it.
        googleSignInLauncher?.unregister()
        super.detachedView()
    }

    override fun getNavBarDescriptor(): NavigationState {
        val descriptor = super.getNavBarDescriptor()
        // Replaces any onAction set on the base descriptor with an image view built from
        // backButtonIconId.
        descriptor.onAction = { context ->
            descriptor.createImageView(context, backButtonIconId)
        }
        return descriptor
    }

    private companion object {
        @Deprecated("")
        const val KEY_SIGN_IN = "register"
    }
}
