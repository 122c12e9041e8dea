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
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branerix.mobile.MyChronoNavigationController
import com.branerix.mobile.MainActivity
import com.branerix.mobile.clickText
import app.di.AppStartRepository
import androidx.startup.InitializationProvider
import androidx.compose.ui.text.AnnotatedString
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

/** The profile shows a changed e-mail address, and a logout returns to the account tab's sign-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileFollowsTheAccountTest : StartedAppTest() {
    @Before
    fun signIn() {
        signInDemoAccount()
    }

    /** A screen's view model is made once the screen stands in the controller hierarchy, as when it is pushed. */
    private fun <C : ViewController> shown(screen: C): C = screen.also { (object : ViewController() {}).addChildController(it) }

    private fun profile() = offMain { GlobalContext.get().get<UserRepository>().profileData.first() }.user

    @Test
    fun profileFollowsAnEmailChangeAndTheLogout() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // On a device the manifest's startup provider starts the process lifecycle, which the badge polling runs in.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.branerix.mobile.androidx-startup")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView
        fun texts() = finishViewAnimations(decor).let { screenTexts(decor) }
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        clickText(decor, "My account")
        awaitThat("the tab shows the account") { "demo@example.com" in texts() }
        // The account's pending buyer protection opens its page over the tab; back closes it.
        awaitThat("the buyer protection shows") { RootController.topModal != null }
        activity.onBackPressedDispatcher.onBackPressed()
        awaitThat("the buyer protection closes") { RootController.topModal == null }
        clickText(decor, "demo@example.com")
        awaitThat("the profile shows: ${texts()}") { "Log out" in texts() }
        click("E-mail", decor)
        finishViewAnimations(decor)
        val form = composeRootsOf(decor).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.SetText in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> "New e-mail address" in t.text } }
        form.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("alex@example.org"))
        ShadowLooper.idleMainLooper()
        // The button's progress indicator never lets the looper idle: the looper runs task by task.
        val send = composeRootsOf(decor).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Change e-mail address" } }
        send.config[SemanticsActions.OnClick].action!!.invoke()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while ("Open mail app" !in finishViewAnimations(decor).let { screenTexts(decor) } && System.currentTimeMillis() < end) repeat(100) { looper.runOneTask() }
        repeat(1000) { looper.runOneTask() }
        click("Open mail app", decor)
        awaitThat("the profile shows the new address: ${texts()}") { "alex@example.org" in texts() }

        click("Log out", decor)
        click("Log out", ShadowDialog.getLatestDialog().window!!.decorView)
        awaitThat("the tab asks for sign-in again: ${texts()}") { "Sign in to see your watches, messages and saved searches." in texts() }
    }

    private fun composeRootsOf(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRootsOf(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the Compose button or row in [views] (the screen, or a dialog's window) that shows [text]. */
    private fun click(text: String, vararg views: View) {
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val node = views.flatMap { roots(it.rootView) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()
    }

    /** The account tab, with the profile opened from its header once [text] shows there. */
    private fun openProfileShowing(text: String): MyChronoNavigationController {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val window = FrameLayout(activity).apply { id = R.id.window }
        activity.setContentView(window)
        val tab = MyChronoNavigationController().also { it.loadViewIntoIndex(window, 0); ShadowLooper.idleMainLooper() }
        val home = tab.lastController() as MyChronoController
        home.viewModel.uiState.awaitValue("signed in on the account tab") { it.isUserLoggedIn }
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
        window = tab.view!!.parent as ViewGroup
        click(row, tab.view!!)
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
        val end = System.currentTimeMillis() + 20_000
        while (!accept()) {
            repeat(100) { looper.runOneTask() }
            if (System.currentTimeMillis() > end) throw AssertionError(what)
        }
        repeat(1000) { looper.runOneTask() }
        finishViewAnimations(window)
        ShadowLooper.idleMainLooper()
    }

}
