/*
 * Checks account changes end to end against the base class's server, with each test starting with
 * the demo account signed in. Some tests call view models directly, after shown() gives their
 * screen a parent so the model is made; others build the account tab in a bare activity through
 * openProfileShowing and press Compose nodes by their text with click. The password and e-mail
 * flows open a modal through openFromTheProfile, which also stores the tab's window, and only then
 * may showUntil load that modal into it. Results are read back from the UserRepository's profile
 * or by signing in again.
 */
package com.branerix.mobile.feature.profile

import api.request.AuthenticatePasswordRequest
import app.checkout.address.AddressType
import app.checkout.address.ContentState
import app.checkout.address.load
import app.model.shared.ThirdPartyAuthenticationBinding
import app.di.CallingCodeRepository
import app.di.GlobalToastRepository
import app.di.PinRepository
import app.di.UserSettingsRepository
import app.compose.style.ResetPasswordState
import app.config2.ChangeEmailState
import app.di.AuthenticationRepository
import app.di.UserRepository
import app.di.LocalizationRepository
import app.di.SessionRepository
import app.checkout.address.ChangePersonalDataViewModel
import callbacks.LanguageSelectionHandler
import android.content.Intent
import android.os.Looper
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.feature.profile.email.EmailChangeConfirmationController
import com.branerix.mobile.feature.profile.email.EmailChangeNavigationController
import com.branerix.mobile.feature.profile.password.ChangePasswordNavigationController
import com.branerix.mobile.feature.profile.password.ChangePasswordSuccessController
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branerix.mobile.MyChronoNavigationController
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.screenTexts
import com.branerix.mobile.feature.auth.delete.DeleteAccountConfirmController
import com.branerix.mobile.feature.mychrono.ProfileLanguageController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.feature.profile.email.EmailChangeFormController
import com.branerix.mobile.feature.profile.password.ChangePasswordController
import com.branerix.mobile.feature.profile.pin.PinController
import com.branerix.mobile.feature.profile.pin.PinNavigationController
import app.profile.pin.PinContentState
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailController
import com.branerix.mobile.feature.settings.mail.overview.MailSettingsOverviewController
import com.branerix.mobile.model.api.request.ChangeEmailRequest
import com.branerix.mobile.model.api.request.ChangePasswordRequest
import com.branerix.mobile.model.api.shared.UserRegisterOrigin
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** The address, the password and the e-mail address are changed from their forms and take effect (the password and e-mail flows from the profile to their closing pages); the account screens get their view models; logout and third-party link removal from the account tab's profile, account deletion, the profile languages card and the PIN. */
@RunWith(RobolectricTestRunner::class)
class AccountChangesTest : StartedAppTest() {
    @Before
    fun signIn() {
        // Runs before each test, so even the tests that build their own screens start signed in.
        signInDemoAccount()
    }

    /** A screen's view model is made once the screen stands in the controller hierarchy, as when it is pushed. */
    private fun <C : ViewController> shown(screen: C): C = screen.also { (object : ViewController() {}).addChildController(it) }

    /**
     * Reads the first value of the profile flow off the main thread and keeps only its user; every
     * call reads anew, so it sees saves made before it.
     */
    private fun profile() = offMain { GlobalContext.get().get<UserRepository>().profileData.first() }.user

    @Test
    fun addressesShownSavedAndReadBack() {
        // Opens the address form of the given type, applies change to the request it shows, saves,
        // and returns once the form has sent a refresh event.
        fun save(type: AddressType, change: (UpdateAddressFormRequest) -> UpdateAddressFormRequest) {
            val form = shown(ChangeAddressDataController(type)).viewModel
            // For the user's own address the wait also needs a non-empty first street, so the
            // stored address has been filled in before it is changed; any other type takes the
            // first request model of the right class.
            val shown = form.state.awaitValue("$type address shown") {
                (it.requestModel as? UpdateAddressFormRequest)?.let { r -> type != AddressType.USER || r.street1.isNotEmpty() } == true
            }.requestModel as UpdateAddressFormRequest
            if (type == AddressType.USER) {
                assertEquals("Marienplatz 1" to "DE", shown.street1 to shown.countryCode)
                assertTrue("the demo user may change the names", shown.isIdentityUpdateAllowed)
            }
            // Collection starts before save, so a refresh sent while saving is caught.
            val refreshes = collected(form.refreshEventsFlow)
            form.updateFormState(form.state.value.copy(requestModel = change(shown)))
            form.save()
            awaitThat("no refresh after saving the $type address") { refreshes.isNotEmpty() }
        }
        // Example: street Leopoldstraße 7 and zip 80802 go in here and must come back in the
        // profile's contact info below.
        save(AddressType.USER) { it.copy(street1 = "Leopoldstraße 7", zipCode = "80802") }
        val contact = profile().contactInfo
        assertEquals("Leopoldstraße 7" to "80802", contact.street to contact.zipCode)

        // The delivery address is saved beside it, the user's own address stays.
        save(AddressType.WATCH) {
            it.copy(firstName = "Alex", lastName = "Berger", street1 = "Hauptstraße 3", zipCode = "10115", city = "Berlin", countryCode = "DE")
        }
        // A missing delivery list reads as empty, so the check below fails on it rather than
        // throwing.
        val delivery = profile().contactInfo.deliveryAddresses.orEmpty()
        // Exactly one delivery address must exist, the one just saved.
        assertEquals(listOf("Hauptstraße 3" to "Berlin"), delivery.map { it.street1 to it.city })
        assertEquals("Leopoldstraße 7", profile().contactInfo.street)
        // The profile's billing address opens the form, each field named.
        val tab = openProfileShowing(GlobalContext.get().get<LocalizationRepository>().getTranslations().translate("global.email"))
        (tab.lastController() as ProfileController).onChangeBillingAddress()
        // Idling the looper inside the condition lets the pushed form render between polls.
        awaitThat("the address form names the region") { ShadowLooper.idleMainLooper(); "Region" in screenTexts(tab.view!!) }
    }

    @Test
    fun passwordChangedThenSignsIn() {
        val koin = GlobalContext.get()
        val translations = koin.get<LocalizationRepository>().getTranslations()
        val row = translations.translate("button.changePassword")
        val flow = openFromTheProfile(row) as ChangePasswordNavigationController
        val form = (flow.lastController() as ChangePasswordController).viewModel
        // watch1234 is the demo account's current password and new-secret-42 the one it changes
        // to; the sign-ins at the end check both.
        form.updateFormState(form.state.value.copy(requestModel = ChangePasswordRequest("watch1234", "new-secret-42")))
        form.save()
        // The save counts as done once formStateLazy reaches ResetPasswordState.
        form.formStateLazy.awaitValue("password changed") { it == ResetPasswordState }
        // Shown, the form hands over to the success page, whose button ends the flow.
        showUntil(flow, "the success page opens") { flow.lastController() is ChangePasswordSuccessController }
        val ok = translations.translate("global.ok")
        // The button is pressed only once its translated label shows.
        awaitThat("the success page shows") { ok in screenTexts(flow.view!!) }
        click(ok, flow.view!!)
        // Identity comparison: the closing button must have taken this flow off the top.
        assertTrue("the flow closed", RootController.topModal !== flow)

        val auth = koin.get<AuthenticationRepository>()
        // Signing in off the main thread with the old password must now fail with an HTTP error,
        // and signing in with the new one must succeed.
        val old = offMain { auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "watch1234", UserRegisterOrigin.Direct, null)) }
        assertTrue(old.toString(), old is RequestResult.HttpErrorResult)
        val new = offMain { auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "new-secret-42", UserRegisterOrigin.Direct, null)) }
        assertTrue(new.toString(), new is RequestResult.SuccessResult)
    }

    @Test
    fun emailChangedAndReadBack() {
        val translations = GlobalContext.get().get<LocalizationRepository>().getTranslations()
        val flow = openFromTheProfile(translations.translate("global.email")) as EmailChangeNavigationController
        val form = (flow.lastController() as EmailChangeFormController).viewModel
        form.updateFormState(form.state.value.copy(requestModel = ChangeEmailRequest("alex@example.org", "watch1234")))
        form.save()
        form.responses.awaitValue("e-mail changed") { it == ChangeEmailState.Success }
        // The change is checked on the profile right after the response, before any page of the
        // flow is shown.
        assertEquals("alex@example.org", profile().contactInfo.email)
        // Shown, the form hands over to the confirmation page; its button opens the mail app and ends the flow.
        showUntil(flow, "the confirmation opens") { flow.lastController() is EmailChangeConfirmationController }
        val openMail = translations.translate("authentication.openMailApp")
        awaitThat("the confirmation shows") { openMail in screenTexts(flow.view!!) }
        click(openMail, flow.view!!)
        // nextStartedActivity takes the next intent the application started; the flow's button
        // must have started one whose only category is the mail-app one. A missing intent gives
        // null and fails the check.
        assertEquals(Intent.CATEGORY_APP_EMAIL, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.categories?.single())
        assertTrue("the flow closed", RootController.topModal !== flow)
    }

    @Test
    fun accountScreensGetTheirViewModels() {
        val koin = GlobalContext.get()
        val viewModels = listOf(shown(ProfileController()).viewModel, shown(PinController()).viewModel,
            shown(MailSettingsOverviewController()).viewModel, shown(MailSettingsDetailController("newsletter")).viewModel)
        // The four screens must give four unequal view models.
        assertEquals(4, viewModels.distinct().size)
        // Resolves each repository type from Koin; the test fails if any of them cannot be
        // resolved.
        listOf(PinRepository::class, UserSettingsRepository::class, CallingCodeRepository::class, GlobalToastRepository::class)
            .forEach { koin.get<Any>(it) }
    }

    /** Clicks the Compose button or row in [views] (the screen, or a dialog's window) that shows [text]. */
    private fun click(text: String, vararg views: View) {
        // Collects Compose roots depth first; a root's own children are not searched, and plain
        // views add nothing.
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Starting from each view's rootView searches the whole window it stands in, so any view
        // of a dialog reaches the dialog's nodes. The text must equal one of the node's texts
        // exactly, and first throws if no clickable node has it.
        val node = views.flatMap { roots(it.rootView) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // Runs the main tasks the click posted before the caller reads the screen.
        ShadowLooper.idleMainLooper()
    }

    /** The account tab, with the profile opened from its header once [text] shows there. */
    private fun openProfileShowing(text: String): MyChronoNavigationController {
        // A bare activity, not MainActivity, so only the account tab is built into it.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        // The tab's view goes into the frame, and idling runs the work posted while loading it.
        val tab = MyChronoNavigationController().also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        val home = tab.lastController() as MyChronoController
        home.viewModel.uiState.awaitValue("signed in on the account tab") { it.isUserLoggedIn }
        // The header is pressed only after the home's state reports a signed-in user.
        home.onProfileHeaderClick()
        awaitThat("the profile opens") { tab.lastController() is ProfileController }
        awaitThat("the profile shows $text") { ShadowLooper.idleMainLooper(); text in screenTexts(tab.view!!) }
        return tab
    }

    /** The window that the account tab stands in. */
    private lateinit var window: ViewGroup

    /** The modal flow that the profile's row [row] opens; its view is not loaded yet (see [showUntil]). */
    private fun openFromTheProfile(row: String): ViewController {
        val tab = openProfileShowing(row)
        // Stored for showUntil, which loads the modal into the same frame; since window is
        // lateinit, openFromTheProfile must run first.
        window = tab.view!!.parent as ViewGroup
        click(row, tab.view!!)
        // The row's click must have presented a modal; otherwise the !! throws.
        return RootController.topModal!!
    }

    /**
     * Loads the modal [flow]'s view into the test's window, as the root loads a shown modal's, and runs the main looper
     * task by task until [accept] holds: a form stays submitting after its success, and its spinner's frames never let
     * the looper idle. Then lets the push's animations run their course and ends them, so that the form's view leaves
     * the window.
     */
    private fun showUntil(flow: ViewController, what: String, accept: () -> Boolean) {
        flow.loadViewIntoIndex(window, -1)
        val looper = shadowOf(Looper.getMainLooper())
        // A 20-second wall-clock limit. accept is checked before each batch of 100 tasks, so an
        // accept that holds at once runs no batch.
        val end = System.currentTimeMillis() + 20_000
        while (!accept()) {
            repeat(100) { looper.runOneTask() }
            if (System.currentTimeMillis() > end) throw AssertionError(what)
        }
        // After accept holds, 1000 more tasks carry the push's animations on before they are
        // ended.
        repeat(1000) { looper.runOneTask() }
        finishViewAnimations(window)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun logoutFromTheAccountTabEndsTheSession() {
        val koin = GlobalContext.get()
        val logout = koin.get<LocalizationRepository>().getTranslations().translate("mychrono24.logout")
        val tab = openProfileShowing(logout)

        // The profile's logout row opens a dialog whose own button carries the same text; that
        // button is pressed next, in the dialog's window.
        click(logout, tab.view!!)
        val dialog = ShadowDialog.getLatestDialog()
        // A missing dialog gives null and fails here.
        assertTrue("the logout dialog shows", dialog?.isShowing == true)
        click(logout, dialog.window!!.decorView)
        // The dialog's button must have cleared the stored credentials with no further waiting.
        assertNull(koin.get<AuthenticationRepository>().userCredentialsDatasource.userCredentials2.value)
        // The screens follow the session's auth state: no user is signed in any more.
        assertNull(koin.get<SessionRepository>().getAuthState().value?.user)
    }

    @Test
    fun thirdPartyLinkRemovedFromTheAccountTab() {
        val translations = GlobalContext.get().get<LocalizationRepository>().getTranslations()
        val google = translations.translate("user.social-login.profile.provider.google")
        val tab = openProfileShowing(google)

        click(google, tab.view!!)
        val dialog = ShadowDialog.getLatestDialog()
        // Some text of the dialog must contain the phrase around the provider's translated name.
        assertTrue("the removal dialog names the provider", screenTexts(dialog.window!!.decorView).any { "your $google account" in it })
        // The wait below needs both an empty list of bindings and loadingBindingId back at -1L.
        click(translations.translate("user.social-login.profile.remove-link.remove-button"), dialog.window!!.decorView)
        (tab.lastController() as ProfileController).viewModel.bindingsState.awaitValue("the removal answered") {
            (it as? ContentState)?.data?.let { data -> data.bindings.isEmpty() && data.loadingBindingId == -1L } == true
        }
        // Runs the redraw the new state posted before the texts are read.
        ShadowLooper.idleMainLooper()
        assertTrue("the link left the profile", google !in screenTexts(tab.view!!))
        // The server's profile must list no binding either.
        assertEquals(emptyList<Any>(), offMain { GlobalContext.get().get<UserRepository>().profileData.first() }.bindings)
    }

    @Test
    fun refusedLinkRemovalKeepsTheLinks() {
        val profile = shown(ProfileController()).viewModel
        // load is called directly, and the wait below needs its content state.
        profile.load()
        profile.bindingsState.awaitValue("profile loaded") { it is ContentState }
        // Asks to remove id 1, not the account's binding 4401; the state is read right after the
        // call returns.
        offMain { profile.deleteThirdPartyBinding(1) }
        val data = (profile.bindingsState.value as ContentState).data
        // The list must still hold only 4401, and loadingBindingId must be back at -1L.
        assertEquals(listOf(4401L) to -1L, data.bindings.map { (it as ThirdPartyAuthenticationBinding).id } to data.loadingBindingId)
    }

    @Test
    fun deletedAccountCanNoLongerSignIn() {
        val auth = GlobalContext.get().get<AuthenticationRepository>()
        // The deletion goes through the confirmation screen's view model, off the main thread.
        val deleted = offMain { shown(DeleteAccountConfirmController("", "")).viewModel.deleteAccount() }
        assertTrue(deleted.toString(), deleted is RequestResult.SuccessResult)
        // Deleting also clears the stored credentials, and the old password then no longer signs
        // in.
        assertNull(auth.userCredentialsDatasource.userCredentials2.value)
        val again = offMain { auth.authenticatePassword(AuthenticatePasswordRequest("demo@example.com", "watch1234", UserRegisterOrigin.Direct, null)) }
        assertTrue(again.toString(), again is RequestResult.HttpErrorResult)
    }

    @Test
    fun deleteConfirmationButtonsReadYesAndNo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The frame gets the id R.id.window, as in openProfileShowing.
        val window = ConstraintLayout(activity).apply { id = R.id.window }.also { activity.setContentView(it) }
        val dialog = shown(DeleteAccountConfirmController("", "")).also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        // A missing button gives null and fails the pair comparison.
        assertEquals("Yes" to "No", dialog.yesButton?.text to dialog.noButton?.text)
    }

    @Test
    fun languagesPickedInTheCardAndSaved() {
        val koin = GlobalContext.get()
        // The form is built directly, with its four dependencies resolved from Koin by type.
        val form = ChangePersonalDataViewModel(koin.get(), koin.get(), koin.get(), koin.get())
        // The handler gets the form's current state and a callback that writes a chosen request
        // into the form; the test relies on invoke leaving the language card as the top modal.
        LanguageSelectionHandler({ form.updateFormState(form.state.value.copy(requestModel = it)) }, form.state.value).invoke()
        val card = RootController.topModal as ProfileLanguageController
        // Choosing the set {it} goes back through the callback into the form's request before
        // save.
        card.onLanguagesSelected!!.invoke(setOf("it"))
        val refreshes = collected(form.refreshFlow)
        form.save()
        awaitThat("no refresh after saving") { refreshes.isNotEmpty() }
        // Example: the set {it} comes back as the one-item list [it] in the profile.
        assertEquals(listOf("it"), profile().contactInfo.languages)
    }

    @Test
    fun pinShownFromTheProfile() {
        val pinRow = GlobalContext.get().get<LocalizationRepository>().getTranslations().translate("user.pin.generate")
        val tab = openProfileShowing(pinRow)
        click(pinRow, tab.view!!)
        val pin = (RootController.topModal as PinNavigationController).lastController() as PinController
        val shown = pin.viewModel.state.awaitValue("the PIN loaded") { it is PinContentState } as PinContentState
        // The server must hold exactly one PIN, and the screen shows the first part of its entry.
        assertEquals(server.state.pins.values.single().first, shown.code)
    }
}
