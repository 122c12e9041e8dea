/*
 * Runs the sign-in flow as a navigation stack that starts with a login screen and can push
 * registration, email confirmation, password reset and web login screens. Each child gets
 * callbacks that point back here, so every success path ends in onLoggedIn, which reports true
 * through onClose, while backing out of the root reports false. Switching between login and
 * registration reuses a controller of that type already on the stack instead of pushing a
 * duplicate.
 */
package com.branerix.mobile.feature.auth

import android.net.Uri
import com.branerix.mobile.R
import com.branerix.mobile.feature.auth.login.LoginController
import com.branerix.mobile.feature.auth.mail.EmailConfirmationController
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.model.state.EntryState
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.NavigationController
import app.di.lambdas.LoginWebSource
import app.model.shared.LoginSource

class AuthenticationNavigationController(
    private val onClose: (Boolean) -> Unit,
    private val userRegisterOrigin: LoginSource,
    private val backgroundLoginError: RequestResult.HttpErrorResult? = null,
) : NavigationController(null, R.layout.vc_navigation) {

    // ---- callbacks
    fun onLoggedIn() = close(true)

    // ---- navigation targets
    private fun navigateToRegistration() = navigationPush(createRegistrationController(), true)
    private fun navigateToLogin() = navigationPush(createLoginController(), true)
    fun navigateToEmailConfirmation(
        email: String,
    ) = navigationPush(EmailConfirmationController(::onLoggedIn, ::onLoggedIn, email), true)
    fun navigateToPasswordReset(email: String) =
        navigationPush(PasswordResetController(translations.translate("forgotPassword.toLogin"), email) { pop(true) }, true)
    private fun close(loggedIn: Boolean) = onClose.invoke(loggedIn)

    // ---- navigation helpers
    // pops back to the last controller of type T, or navigates if there is none
    private inline fun <reified T : BaseViewController> navigateUnique(crossinline navigation: () -> Unit) {
        // With no child of type T, the safe call yields null and navigation() runs; a null result
        // from navigationPop on a found entry also falls through to navigation().
        val entry = children.findLast { it is T } as? T
        if (entry?.navigationPop(true) == null) {
            navigation()
        }
    }

    /**
     * Social onboarding continues in a web login at the URI carried by the onboarding state, and
     * its success counts as a normal login.
     */
    private fun navigateToLoginMerge(onboarding: EntryState.Onboarding) =
        navigationPush(
            LoginWebController(
                onboarding.uri,
                purpose = LoginWebSource.OTHER,
                onSuccess = ::onLoggedIn,
            ),
            true,
        )

    // ---- view controller creators
    private fun createLoginController(): LoginController = LoginController(
        onLogin = ::onLoggedIn,
        onSocialOnboarding = { navigateToLoginMerge(it) },
        onNavigateToRegister = { navigateUnique<RegistrationController> { navigateToRegistration() } },
        onLostPassword = ::navigateToPasswordReset,
        onHardBlock = ::onHardBlock,
        userRegisterOrigin = userRegisterOrigin,
        backButtonIconId = getBackIconId(),
        backgroundLoginError = backgroundLoginError,
    )

    private fun createRegistrationController(): RegistrationController = RegistrationController(
        onRegister = ::navigateToEmailConfirmation,
        onSocialLoginSuccess = ::onLoggedIn,
        onSocialOnboarding = { navigateToLoginMerge(it) },
        onNavigateToLogin = { navigateUnique<LoginController> { navigateToLogin() } },
        userRegisterOrigin = userRegisterOrigin,
        backButtonIconId = getBackIconId(),
    )

    /**
     * Same web login as the onboarding merge, but opened at the URI the login screen reports for a
     * hard block.
     */
    fun onHardBlock(hardBlockUri: Uri) {
        navigationPush(
            LoginWebController(
                hardBlockUri,
                purpose = LoginWebSource.OTHER,
                onSuccess = ::onLoggedIn,
            ),
            true,
        )
    }

    /**
     * Runs before any child exists, so the login controller built here sees an empty stack and
     * gets the close icon.
     */
    override fun attachedToParent() {
        // set initial login controller
        addChildController(createLoginController())
    }

    override fun attachedView() {
        navigationBar?.setAlwaysShowBackButton(true)
        super.attachedView()
    }

    /**
     * Read when a child is created: the first login screen gets ic_close because children is still
     * empty, and every later screen gets ic_back.
     */
    private fun getBackIconId() = if (children.isEmpty()) R.drawable.ic_close else R.drawable.ic_back

    /**
     * Returning true in every case keeps the back press from reaching the parent; when super pops
     * nothing, the flow closes with false.
     */
    override fun backPressed(): Boolean {
        if (!super.backPressed()) {
            // no pop, close navigation when tapping back
            close(false)
        }
        return true
    }
}
