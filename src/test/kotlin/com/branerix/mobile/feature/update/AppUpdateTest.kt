/*
 * Starts the app against the stub backend with different app-version settings and checks where the
 * start ends. An offered update shows a screen that can be skipped before the tabs. A raised
 * minimum version ends in a required update whose only button is the store. A stopped server ends
 * in a failed status load that carries a global error. Each test changes the server's state first
 * and only then builds the activity or awaits the startup view model's state.
 */
package com.branerix.mobile.feature.update

import app.di.AppStartRepository
import app.init.ui.StartupViewModel
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StubServerTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.clickText
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.InitState
import com.branerix.mobile.screenTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start asks the backend for the app status, which offers or forces an update of an older app version. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateTest : StubServerTest() {
    @Test
    fun anOfferedUpdateIsShownAndSkipped() {
        // The backend knows a later version than the app's; the app's own version is still accepted.
        server.state.data.appVersions.latest = "9.20250101"
        // Set before the activity is built, so the start takes a returning user's path past the
        // sign-in step.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitThat("the update screen shows") { "Update available" in screenTexts(activity.window.decorView) }
        // No tab controller exists yet, which shows the update screen comes before the tabs are
        // built.
        assertTrue(RootController.tabController == null)

        // Skipping lets the start go on to the tabs.
        clickText(activity.window.decorView, "Keep using old version")
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        awaitThat("the skip reaches the backend") {
            // The compared text includes the quotes, so the tracked value's string form is the
            // JSON text of a string. It is read under the lock on server.state so that no other
            // holder of that lock changes tracked during the check.
            synchronized(server.state) { server.state.tracked.any { it["buttonType"]?.toString() == "\"Skip\"" } }
        }
    }

    @Test
    fun anAppBelowTheMinimumVersionMustUpdate() {
        // Minimum 10 lies above the app's own version, so the start must end in UpdateRequired.
        server.state.data.appVersions.minimum = "10"
        server.state.data.appVersions.latest = "10.1"
        // Waits for Done; any other result then fails the cast in the next line.
        val done = GlobalContext.get().get<StartupViewModel>().state.awaitValue("start") { it is InitState.Done } as InitState.Done
        val update = (done.result as AppStartState.UpdateRequired).updateDto
        // A forced update offers the store button alone, with no way to skip.
        assertEquals(listOf(AppUpdateButtonType.Store), update.buttons.map { it.buttonType })
    }

    @Test
    fun anUnreachableBackendStopsTheStartWithItsError() {
        server.stop()
        // With the server stopped the status load cannot connect. The wait passes over the two
        // in-progress states, so the first settled state is the one checked.
        val failed = GlobalContext.get().get<StartupViewModel>().state.awaitValue("start") { it !is InitState.InitializingLocalization && it !is InitState.LoadingAppStatus }
        // The message prints the state if it is any other kind, and the error must carry at least
        // one global message.
        assertTrue(failed.toString(), failed is InitState.LoadingAppStatusFailed && failed.errorData.global.isNotEmpty())
    }
}
