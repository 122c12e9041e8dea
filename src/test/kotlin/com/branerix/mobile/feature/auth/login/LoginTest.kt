/*
 * Drives the sign-in flows against the server that StartedAppTest holds, and reads results from
 * the Koin graph's repositories and from the server's recorded state. The first two tests use view
 * models directly. The others build an AppCompatActivity with a FrameLayout window and load the
 * account tab's navigation controller into it. They then walk the screens with clickText and
 * screenTexts, idling the main looper so that posted work runs before each check. Every
 * asynchronous step is awaited with awaitValue or awaitThat, each given a message that names what
 * it waits for.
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

/**
 * A wrong password is refused with an error on the form, the right one signs in; a reset is requested; a new user
 * registers and asks for its activation mail again; from the account tab's sign-in, a reset from the login screen, the
 * e-mail confirmation after registering, the web sign-in and the Google sign-in left without an account.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest : StartedAppTest() {
    @Test
    fun loginRefusedThenSignedInAndResetRequested() {
        // Resolved from Koin with its parameters object, so the view model gets the same
        // dependencies the app wires in.
        val login = GlobalContext.get().get<LoginViewModel> {
            parametersOf(LoginViewModelParameters(UserRegisterOrigin.MyChronoNavigation, null))
        }
        // Collection starts before either submit, so the list holds every event the two save calls
        // emit.
        val events = collected(login.eventFlow)
        // Each call edits the current form state rather than building a new one, keeping every
        // field other than the e-mail and password.
        fun submit(password: String) {
            val form = login.state.value
            // The cast throws ClassCastException if the form holds any other request type, which
            // fails the test at once.
            login.updateFormState(form.copy(requestModel = (form.requestModel as AuthenticatePasswordFormRequest)
                .copy(email = "demo@example.com", password = password)))
            login.save()
        }

        submit("wrong-password")
        // Both conditions are needed: a global error alone could be read while the request is
        // still submitting.
        val refused = login.state.awaitValue("refused login") { !it.isSubmitting && it.errorData.global.isNotEmpty() }
        // The refusal navigates nowhere, so no event may arrive; the refused state is printed if
        // one did.
        assertTrue(refused.toString(), events.isEmpty())
        // A refused password must leave the session without a user.
        assertNull(GlobalContext.get().get<SessionRepository>().getAuthState().value?.user)

        submit("watch1234")
        // The message names the failure: this wait only ends once the navigation event has
        // arrived.
        awaitThat("no login event") { events.isNotEmpty() }
        // Exactly one event, the login destination, is expected; the refused attempt added none.
        assertEquals(listOf(NavigationStack.login), events.toList())
        assertEquals("demo@example.com", GlobalContext.get().get<SessionRepository>().getAuthState().value?.user?.contactInfo?.email)

        // The token is kept (in memory: the encrypted store can't open without the device's keystore) and signs in again.
        val auth = GlobalContext.get().get<AuthenticationRepository>()
        assertEquals(StorageStatus.EncryptedStorageInitializationFailed, (auth.userCredentialsDatasource as AuthStateHolder).storageStatus.value)
        assertNotNull(auth.userCredentialsDatasource.userCredentials2.value)
        // autoLogin runs off the main thread, and the cast throws if the result is not a success,
        // failing the test.
        val again = offMain { auth.autoLogin() } as RequestResult.SuccessResult<*>
        assertEquals("demo@example.com", (again.data as SessionResponse).session.user?.contactInfo?.email)

        // Built directly rather than through Koin; init with the address starts the reset request.
        val reset = PasswordRequestViewModel()
        reset.init("demo@example.com")
        reset.state.awaitValue("reset request") { it == Requested }
    }

    @Test
    fun registeredAndSignedIn() {
        val koin = GlobalContext.get()
        // The three dependencies are resolved from Koin by the types the constructor asks for.
        val form = RegistrationViewModel(UserRegisterOrigin.MyChronoNavigation, koin.get(), koin.get(), koin.get())
        // The form is filled only once the view model reports its content state.
        form.stateHolder.awaitValue("registration content") { it is ContentState }
        form.updateFormState(form.state.value.copy(requestModel = RegisterRequestPre("new@example.com", "long-password-1", "", emptyMap())))
        form.save()
        // The stateHolder flow, not the form state, carries the registration's outcome.
        form.stateHolder.awaitValue("registered") { it is SuccessState }
        // Registering signs the new user in at once.
        assertEquals("new@example.com", koin.get<SessionRepository>().getAuthState().value?.user?.contactInfo?.email)

        // Its e-mail address is not confirmed yet: the messenger asks for that first (the validation
        // request), and its card sends the activation mail again.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        // The looper is idled right after loading, so that work posted by the load has run before
        // lastController is read.
        val tab = MyChronoNavigationController().also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        (tab.lastController() as MyChronoController).showMessenger(null)
        // The looper is idled inside the condition, so that each check runs the pending
        // main-thread work first.
        awaitThat("the messenger opens") { ShadowLooper.idleMainLooper(); tab.lastController() is MessengerOverviewController }
        val messenger = (tab.lastController() as MessengerOverviewController).viewModel
        // The session holds the new user, yet the messenger reports NotLoggedInState.
        assertEquals(NotLoggedInState, messenger.contentState.value)
        // The texts are read before the idle, so a later check sees what this idle produced.
        awaitThat("the validation request shows") { "Validation required." in screenTexts(window).also { ShadowLooper.idleMainLooper() } }
        // The messenger's search field and filter tabs show alongside the validation request.
        assertTrue(screenTexts(window).toString(), screenTexts(window).containsAll(listOf("Search", "All", "Unread", "Unanswered", "Archived")))
        clickText(window, "Send validation button")
        // Tapping the button opens a dialog. Its decor view is searched from here on, because the
        // dialog's content is not inside the activity's window.
        val card = ShadowDialog.getLatestDialog().window!!.decorView
        awaitThat("the validation card shows") { screenTexts(card).isNotEmpty() }
        // The label is looked up through the translations, so the tap follows whatever text the
        // localization gives that button.
        clickText(card, koin.get<app.di.LocalizationRepository>().getTranslations().translate("mychrono24.accountValidation.button"))
        // The server's per-account counter confirms that the request reached it and was sent
        // exactly once.
        awaitThat("the activation mail sent again") { server.state.accounts.first { it.email == "new@example.com" }.activationMailsSent == 1 }
    }

    /** The sign-in that the account tab's login shows, its screens laid out in a window as the app's root lays out a modal. */
    private fun signInFromTheAccountTab(): AuthenticationNavigationController {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        val tab = MyChronoNavigationController().also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        (tab.lastController() as MyChronoController).onLogin()
        // The login puts an AuthenticationNavigationController on RootController as the top modal.
        // It is loaded at index 1, above the tab at index 0, and the looper is idled so its first
        // screen is in place on return.
        return (RootController.topModal as AuthenticationNavigationController).also { it.loadViewIntoIndex(window, 1); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun passwordResetFromTheLoginScreen() {
        val auth = signInFromTheAccountTab()
        val login = auth.lastController() as LoginController
        // The login screen hands the typed address to the reset screen it pushes.
        login.onLostPassword("demo@example.com")
        val reset = auth.lastController() as PasswordResetController
        // The reset form arrives prefilled with that address.
        assertEquals("demo@example.com", (reset.viewModel.state.value.requestModel as ResetPasswordRequestBody).email)
        reset.viewModel.save()
        // The view state switches to ResetPasswordView once the request succeeds.
        reset.viewModel.viewStateAccess.awaitValue("the reset mail sent") { it == ResetPasswordView }
        // The server counts one reset mail for the account.
        assertEquals(1, server.state.accounts.first { it.email == "demo@example.com" }.passwordResetMailsSent)
        reset.onMainButtonClick()
        // The same LoginController instance must be back on top, not a new one.
        awaitThat("back at the login") { auth.lastController() === login }
    }

    @Test
    fun registeredThenTheConfirmationGoesOn() {
        val auth = signInFromTheAccountTab()
        (auth.lastController() as LoginController).onNavigateToRegister()
        // Registration is pushed onto the same navigation, inside the sign-in modal.
        val form = (auth.lastController() as RegistrationController).viewModel
        form.stateHolder.awaitValue("registration content") { it is ContentState }
        form.updateFormState(form.state.value.copy(requestModel = RegisterRequestPre("new@example.com", "long-password-1", "", emptyMap())))
        form.save()
        // The safe cast lets the wait keep polling while another controller is still on top.
        awaitThat("the e-mail confirmation shows") { (auth.lastController() as? EmailConfirmationController)?.email == "new@example.com" }
        awaitThat("it names the address") { "new@example.com" in screenTexts(auth.view!!) }
        // This button of the confirmation screen finishes the flow.
        clickText(auth.view!!, auth.translations.translate("registration.activationDialog.buttonTitle.toConfirmation"))
        // The sign-in counts as done only when the whole modal is gone from RootController.
        awaitThat("the sign-in closes") { !RootController.isShowingControllerOfClass(AuthenticationNavigationController::class) }
        // The newly registered user is the session's user.
        assertEquals("new@example.com", GlobalContext.get().get<SessionRepository>().getAuthState().value?.user?.contactInfo?.email)
    }

    @Test
    fun webSignInEndsWithItsToken() {
        val auth = signInFromTheAccountTab()
        (auth.lastController() as LoginController).onAppleLogin()
        // The login screen pushes the web sign-in controller, which handles the redirect below.
        val web = auth.lastController() as LoginWebController
        // The web sign-in ends on the app's own link with the token that the server's page issued.
        server.state.tokens["web-token-1"] = server.state.accounts.first { it.email == "demo@example.com" }.id
        // The token must already be registered on the server, as the line above does, for the
        // sign-in to succeed.
        web.onHandleWebContentUrl(web.context!!, Uri.parse("chrono24-app://authentication-success?token=web-token-1"))
        awaitThat("the sign-in closes") { !RootController.isShowingControllerOfClass(AuthenticationNavigationController::class) }
        // The session user is the account that the token maps to.
        assertEquals("demo@example.com", GlobalContext.get().get<SessionRepository>().getAuthState().value?.user?.contactInfo?.email)
    }

    @Test
    fun googleSignInWithoutAnAccountStaysSignedOut() {
        val auth = signInFromTheAccountTab()
        // The Google sign-in is launched for a result from this activity, so its shadow is read
        // below.
        val activity = auth.view!!.context.findActivity()
        // The toast stream is collected before any tap, so every toast counts.
        val toasts = collected((GlobalContext.get().get<LoginService>() as CacheSettings).toastEvents)
        fun tapGoogleAndAnswer(data: Intent?) {
            clickText(auth.view!!, auth.translations.translate("user.social-login.profile.provider.google"))
            // Each tap must start an activity for a result; the assertion fails if the sign-in
            // launched nothing.
            val started = shadowOf(activity).nextStartedActivityForResult
            assertNotNull("no sign-in launched", started)
            // The result is delivered with RESULT_CANCELED, carrying either no data or a status
            // extra.
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, data)
            ShadowLooper.idleMainLooper()
        }

        // Sent back with nothing, the sign-in fails with an internal error: the app shows its unknown-error toast.
        tapGoogleAndAnswer(null)
        awaitThat("no error toast") { toasts.isNotEmpty() }
        // single() also fails if more than one toast arrived.
        assertEquals(ToastType.Error, toasts.single().first.type)
        // The content must be the global unknown-error text from the same translations.
        assertEquals(ToastContent.TextContent(auth.translations.globalUnknownError()), toasts.single().first.content)
        // Left by the user, the sign-in reports its cancel status, which shows nothing.
        tapGoogleAndAnswer(Intent().putExtra("googleSignInStatus", Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)))
        // The cancel adds no toast, so the count stays at the one from the first answer.
        assertEquals(1, toasts.size)
        // Neither answer leaves the login screen.
        assertTrue(auth.lastController() is LoginController)
        // Neither answer signs anyone in.
        assertNull(GlobalContext.get().get<SessionRepository>().getAuthState().value?.user)
    }
}
