/*
 * Starts the app as a returning user, opens the sign-in from the account tab and walks the login
 * screen's entries: first to the password reset and back by a system back press, then to the
 * registration. The sign-in stack is read from RootController.topModal. Before each read of its
 * view, the exit animations under the window are ended, so a screen that has just left is not
 * counted among the texts. A private helper builds the account tab's sign-in in a bare
 * AppCompatActivity, with the tab and the modal loaded into one window layout.
 */
package com.branerix.mobile.feature.auth.login

import app.communication.model.NotLoggedInState
import app.compose.cache.LoginViewModel
import app.compose.cache.LoginViewModelParameters
import app.compose.cache.NavigationStack
import app.di.AuthenticationRepository
import app.registration.ContentState
import app.registration.RegistrationViewModel
import app.registration.SuccessState
import app.di.SessionRepository
import app.session.storage.AuthStateHolder
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.offMain
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewController
import com.branerix.mobile.feature.profile.password.PasswordRequestViewModel
import com.branerix.mobile.model.api.request.RegisterRequestPre
import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import com.branerix.mobile.model.api.response.SessionResponse
import com.branerix.mobile.model.domain.StorageStatus
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import android.net.Uri
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.branerix.mobile.MyChronoNavigationController
import com.branerix.mobile.MainActivity
import com.branerix.mobile.finishViewAnimations
import app.di.AppStartRepository
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.clickText
import com.branerix.mobile.screenTexts
import com.branerix.mobile.feature.auth.AuthenticationNavigationController
import com.branerix.mobile.feature.auth.mail.EmailConfirmationController
import com.branerix.mobile.feature.auth.password.PasswordResetController
import com.branerix.mobile.feature.auth.registration.RegistrationController
import com.branerix.mobile.feature.auth.web.LoginWebController
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.model.api.request.ResetPasswordRequestBody
import feature.account.compose.ResetPasswordView
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import password.Requested
import android.app.Activity
import android.content.Intent
import app.browser.di.findActivity
import app.callbacks3.LoginService
import app.data.CacheSettings
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.model.domain.globalUnknownError
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.Status
import org.robolectric.Shadows.shadowOf

/** The login screen opens the password reset and the registration. */
@RunWith(RobolectricTestRunner::class)
class LoginEntriesTest : StartedAppTest() {
    @Test
    fun loginScreenOpensPasswordResetAndRegistration() {
        // Skips the sign-in layer of a first start, so the tabs show.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // Only the activity is kept; its back dispatcher is used further down.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView
        // Waits until the tab view is shown, not just created, because clickText only searches
        // shown Compose roots.
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // clickText clicks the first clickable node whose text contains these words, then idles
        // the main looper.
        clickText(decor, "My account")
        // A signed-out account tab shows this prompt; the wait ensures the "Sign in" button is
        // there before it is clicked.
        awaitThat("the account tab asks for sign-in") { "Sign in to see your watches, messages and saved searches." in screenTexts(decor) }
        // Matching is by containment, so the first clickable node in tree order whose text holds
        // "Sign in" is the one clicked.
        clickText(decor, "Sign in")
        // The click presents the authentication stack as RootController's top modal; the cast
        // throws if another modal is on top.
        val auth = RootController.topModal as AuthenticationNavigationController
        // Ends the disappearing children of the whole window before handing back the modal's view.
        fun screen() = finishViewAnimations(decor).let { auth.view!! }
        // The message's texts are read once, when awaitThat is called. containsAll needs both
        // strings as whole entries.
        awaitThat("the login shows its entries: ${screenTexts(screen())}") { screenTexts(screen()).containsAll(listOf("Forgot password?", "Register")) }
        clickText(screen(), "Forgot password?")
        awaitThat("the password reset opens") { auth.lastController() is PasswordResetController }
        awaitThat("the reset form shows") { "Reset password" in screenTexts(screen()) }
        // The system back press goes through the activity's dispatcher and should pop the reset
        // screen.
        activity.onBackPressedDispatcher.onBackPressed()
        // Checks both the top controller and the login's own text, so a leftover reset view cannot
        // satisfy the wait.
        awaitThat("back at the login") { auth.lastController() is LoginController && "Register" in screenTexts(screen()) }
        clickText(screen(), "Register")
        awaitThat("the registration opens") { auth.lastController() is RegistrationController }
    }

    /** The sign-in that the account tab's login shows, its screens laid out in a window as the app's root lays out a modal. */
    private fun signInFromTheAccountTab(): AuthenticationNavigationController {
        // A bare AppCompatActivity: here the navigation controllers are attached by hand, not by
        // MainActivity's start.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        // Loads the tab's view at index 0 and idles, so its first screen is in place before its
        // last controller is read.
        val tab = MyChronoNavigationController().also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        (tab.lastController() as MyChronoController).onLogin()
        // The modal's view goes in at index 1, above the tab's view; idling lays it out before it
        // is returned.
        return (RootController.topModal as AuthenticationNavigationController).also { it.loadViewIntoIndex(window, 1); ShadowLooper.idleMainLooper() }
    }

}
