/*
 * Runs a web login screen and intercepts the URLs its web content opens. URLs whose scheme passes
 * isChrono24Scheme are sorted by host. Success hosts give a token to the view model to resolve the
 * auth state. Failure hosts emit a login failure message, and a third-party failure can first
 * reload an authentication page. Every other URL, including unknown hosts on that scheme, goes to
 * the shared handleUri. Once the view is attached, each successEvents value calls onSuccess.
 */
package com.branerix.mobile.feature.auth.web

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.filter.ComposeScreenLambda
import app.model.shared.Token
import app.di.lambdas.LoginWebSource
import app.di.lambdas.LoginWebViewModel
import app.di.lambdas.LoginWebViewModelParameters
import app.ui.util.openCustomTab
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.util.isChrono24Scheme
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationState
import navbar.createImageView as createNavBarImage
import urlhandling.UrlHandlerResult
import urlutil.requiredQueryParameter
import controllers.bindViewModel
import controllers.handleUri
import app.web.events.BackNavigationHandler

internal class LoginWebController(
    uri: Uri,
    purpose: LoginWebSource,
    val onSuccess: () -> Unit,
) : BaseViewController() {
    val viewModel: LoginWebViewModel by viewModels {
        LoginWebViewModelParameters(initialUri = uri)
    }

    val navigator = BackNavigationHandler()

    init {
        // Only an Apple login clears all cookies, at construction. The empty callback means the
        // result of the clear is neither awaited nor checked.
        if (purpose == LoginWebSource.APPLE_LOGIN) {
            CookieManager.getInstance().removeAllCookies { }
        }
    }

    override fun createView(context: Context) = createComposeView(context) {
        // The screen is case 21 of the shared compose content.
        ComposeScreenLambda(this, 21, context).invoke(currentComposer, 0)
    }

    override fun attachedView() {
        super.attachedView()

        bindViewModel(this, viewModel)
        // The controller is the collection scope, so onSuccess runs once for each success event
        // while that scope lives.
        viewModel.successEvents.onEach { onSuccess() }.launchIn(this)
    }

    override fun backPressed() = navigator.canGoBack()

    override fun getNavBarDescriptor(): NavigationState = super.getNavBarDescriptor().apply {
        // Drawable resource shown in the navigation bar
        onAction = { context -> createNavBarImage(this, context, 2131231012) }
    }

    fun onHandleWebContentUrl(context: Context, uri: Uri): UrlHandlerResult = when {
        uri.isChrono24Scheme() -> {
            val result = when (uri.host) {
                "authentication-success" -> uri.consumeLogin(viewModel)

                "third-party-login-success" -> uri.consumeLogin(viewModel)

                "third-party-login-failed" -> {
                    // A failed third-party login can name a page in authenticationUrl. If present,
                    // that page is loaded again before the failure is reported. If absent, only
                    // the failure is reported.
                    uri.getQueryParameter("authenticationUrl")
                        ?.also { viewModel.loadUri(false, Uri.parse(it)) }

                    // Plus signs become spaces, so "Wrong+password" is shown as "Wrong password".
                    // A missing message passes null through.
                    failureFlow(uri.getQueryParameter("message")?.replace("+", " "))
                    UrlHandlerResult.CONSUME
                }

                "authentication-failed" -> {
                    failureFlow(uri.getQueryParameter("message")?.replace("+", " "))
                    UrlHandlerResult.CONSUME
                }

                else -> UrlHandlerResult.PROCESS_REQUEST
            }

            // Hosts on the own scheme that matched no case are handed to the general URL handling,
            // the same as foreign URLs.
            if (result == UrlHandlerResult.PROCESS_REQUEST) uri.handleUnhandled(context) else result
        }

        else -> uri.handleUnhandled(context)
    }

    fun onOpenInNewWindow(context: Context, uri: Uri) {
        context.openCustomTab(uri)
    }

    private fun failureFlow(message: String?) {
        // Returns at once. The failure is emitted in a coroutine on the view model's scope.
        viewModel.viewModelScope.launch { viewModel.emitLoginFailure(message) }
    }

    private fun Uri.handleUnhandled(context: Context) =
        handleUri(this@LoginWebController, this, context, translations)

    /**
     * Handles the login consumption pattern:
     * 1. Parse token
     * 2. Optionally track login event
     * 3. Launch auth state resolution
     * 4. Return consumed
     */
    private fun Uri.consumeLogin(viewModel: LoginWebViewModel): UrlHandlerResult {
        // The token must be present on both success hosts.
        val token = requiredQueryParameter("token")

        // The login is tracked only when trackLogin is exactly "1". Any other value, or none,
        // skips tracking.
        if (getQueryParameter("trackLogin") == "1") {
            viewModel.trackingRepository.trackEvent(TrackingEventName.login) { putNotPersonalizedFlag() }
        }

        val authToken = Token(token)
        // Auth resolution runs asynchronously, so CONSUME is returned before it finishes.
        viewModel.viewModelScope.launch { viewModel.resolveAuthState(authToken) }
        return UrlHandlerResult.CONSUME
    }
}
