/*
 * Login screen inside the authentication stack: a Compose view driven by a lazily built
 * LoginViewModel, plus Google and Apple sign-in entry points. Every outcome leaves through
 * constructor callbacks supplied by the navigation parent, while Apple sign-in pushes a web login
 * controller itself. The Google launcher and the view-model event collection are set up in
 * attachedView, and the launcher is unregistered in detachedView, so Google sign-in only works
 * while the view is attached. The login screen is tracked on attach and again when a covering
 * modal goes away.
 */
package com.branerix.mobile.feature.auth.login

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.branerix.mobile.R
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.globalUnknownError
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.BaseViewController
import com.google.android.gms.common.api.Status
import app.signin.GoogleSignInContract
import app.signin.SignInCancelled
import app.signin.SignInFailure
import app.signin.SignInSuccess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.logError
import app.compose.cache.LoginEvent
import app.compose.cache.LoginEventCollector
import app.compose.cache.GoogleSignInHandler
import app.compose.cache.LoginViewModel
import app.compose.cache.LoginViewModelParameters
import app.di.lambdas.LoginWebSource
import com.branerix.mobile.viewcontroller.NavBarDescriptor
import app.model.shared.LoginSource
import app.browser.di.findActivity
import navbar.createImageView
import com.branerix.mobile.model.domain.TrackingScreen
import tracking.trackScreen

class LoginController(
    @JvmField val onLogin: () -> Unit,
    @JvmField val onSocialOnboarding: (EntryState.Onboarding) -> Unit,
    @JvmField val onNavigateToRegister: () -> Unit,
    @JvmField val onLostPassword: (email: String) -> Unit,
    @JvmField val onHardBlock: (uri: Uri) -> Unit,
    private val userRegisterOrigin: LoginSource,
    private val backButtonIconId: Int,
    private val backgroundLoginError: RequestResult.HttpErrorResult? = null,
): BaseViewController() {

    init {
        setTitle(translations.translate("login.pleaseLoginHead"))
    }

    /**
     * Created without locking on first read; the register origin and any background login error
     * from the parent become the view model's parameters.
     */
    val viewModel: LoginViewModel by lazy(LazyThreadSafetyMode.NONE) {
        viewModelsFactory<LoginViewModel> { LoginViewModelParameters(userRegisterOrigin, backgroundLoginError) }.value
    }

    override fun createView(context: Context) = createComposeView(context) {
        LoginComposables(
            viewModel = viewModel,
            onLostPassword = onLostPassword,
            onNavigateToRegister = onNavigateToRegister,
            onAppleLogin = ::onAppleLogin,
            onGoogleLogin = ::onGoogleLogin,
        )
    }

    private companion object {
        @Deprecated("")
        const val KEY_SIGN_IN = "login"
    }

    private var googleSignInLauncher: ActivityResultLauncher<Unit>? = null
    private val activity
        get() = context?.findActivity() as? AppCompatActivity

    /**
     * Does nothing until attachedView has registered a launcher, or when no AppCompatActivity was
     * found.
     */
    fun onGoogleLogin() {
        googleSignInLauncher?.launch(Unit)
    }

    /**
     * Sign-in with Apple runs in a web controller at the view model's register URL, and its
     * success calls onLogin directly.
     */
    fun onAppleLogin() {
        navigationPush(
            LoginWebController(
                viewModel.registerUrl,
                purpose = LoginWebSource.APPLE_LOGIN,
                onSuccess = onLogin
            ),
            true,
        )
    }

    /**
     * Returns null when the context has no AppCompatActivity. The registry key is fixed for this
     * class, and results are routed by type: failures and cancellations go to the error handler,
     * and success runs GoogleSignInHandler in a coroutine of this controller.
     */
    private fun registerGoogleSignInLauncher() = activity?.let { activity ->
        activity.activityResultRegistry.register(
            "google_sign_in_$KEY_SIGN_IN",
            GoogleSignInContract(
                serverClientId = activity.getString(R.string.google_client_id_web)
            )
        ) { result ->
            when (result) {
                is SignInCancelled -> handleGoogleSignInError(status = null)
                is SignInFailure -> handleGoogleSignInError(result.status)
                is SignInSuccess -> launch { GoogleSignInHandler(this@LoginController, result).invoke() }
            }
        }
    }

    /**
     * A null status, as passed on cancellation, has no code and so takes the else branch.
     */
    private fun handleGoogleSignInError(status: Status?) {
        when (status?.statusCode) {
            // these status codes show no error toast
            12501,
            12502 -> Unit
            else -> {
                logError("GoogleSignIn: $status")
                GlobalToast(
                    ToastType.Error,
                    ToastContent.TextContent(translations.globalUnknownError())
                ).also(::showGlobalToast)
            }
        }
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackingRepository.trackScreen(TrackingScreen.LOGIN)

        // Registered on every attach and unregistered in detachedView, so the launcher lives only
        // while the view is attached.
        googleSignInLauncher = registerGoogleSignInLauncher()

        // Each event is handed to a new LoginEventCollector, and collection runs in this
        // controller's coroutine scope.
        viewModel.eventFlow
            .onEach { event: LoginEvent ->
                LoginEventCollector(this@LoginController).invoke(event)
            }
            .launchIn(this)
    }

    override fun detachedView() {
        googleSignInLauncher?.unregister()
        super.detachedView()
    }

    override fun getNavBarDescriptor(): NavBarDescriptor =
        super.getNavBarDescriptor().apply {
            // The action slot shows the icon chosen by the parent: close for the root screen and
            // back otherwise.
            onAction = { createImageView(it, backButtonIconId) }
        }

    /**
     * Tracks the login screen again when a modal that covered it reveals it, not only on attach.
     */
    override fun revealedByModal(modal: BaseViewController) {
        super.revealedByModal(modal)
        viewModel.trackingRepository.trackScreen(TrackingScreen.LOGIN)
    }
}
