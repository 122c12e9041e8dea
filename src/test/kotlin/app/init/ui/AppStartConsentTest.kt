/*
 * Runs the app's start through StartupViewModel against the stub server, then checks the consent
 * state the start leaves behind and the consent view models. start() waits for an end state of the
 * start and casts it to Continue. A failed start therefore fails with a ClassCastException instead
 * of a timeout. The consent state and the stored consent types are read from Koin singletons, and
 * a choice stored by one view model is seen by the next start or view model. The last test drives
 * the real activity.
 */
package app.init.ui

import app.analytics.ConsentStateProvider
import app.callbacks3.ConsentDatasource
import app.consent.ui.ConsentContent
import app.consent.ui.ConsentError
import app.consent.ui.LoadingState
import app.data.ConsentStateHolder
import app.di.ConsentRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.StubServerTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.clickText
import com.branerix.mobile.screenTexts
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel
import com.branerix.mobile.model.state.AppStartState
import com.branerix.mobile.model.state.ConsentCheckState
import com.branerix.mobile.model.state.InitState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The start checks the app status and loads consent, session and translations; on a German device the
 * consent layer is due, and the choice made there is stored, so the next start no longer asks. The layer lets
 * the new user on to the sign-in layer once the choice is made.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class AppStartConsentTest : StubServerTest() {
    /**
     * All three end states end the wait, so a failed start stops the wait at once instead of
     * running out the time.
     */
    private fun start(): AppStartState.Continue {
        val startup = GlobalContext.get().get<StartupViewModel>()
        val end = startup.state.awaitValue("start") {
            it is InitState.Done || it is InitState.LoadingAppStatusFailed || it is InitState.LoadingRequiredDataFailed
        }
        return (end as InitState.Done).result as AppStartState.Continue
    }

    @Test
    fun startAsksForConsentOnceAndStoresTheChoice() {
        assertTrue(start().consentData.showConsentLayer)
        // The pending state is reached through two casts on the Koin singleton, and it is checked
        // before any choice is made.
        val consentState = ((GlobalContext.get().get<ConsentRepository>() as ConsentStateProvider)
            .initialConsentDatasource as ConsentStateHolder).consentState
        assertTrue(consentState.value is ConsentCheckState.Pending)

        // Waiting for Done makes sure the choice is stored before the second start reads it.
        ConsentViewModel().onAccept()
        consentState.awaitValue("consent choice") { it == ConsentCheckState.Done }

        // The second start runs in the same process and must now find the layer no longer due.
        assertFalse(start().consentData.showConsentLayer)
    }

    @Test
    fun consentSettingsListThePurposesAndKeepAChange() {
        start()
        // first() throws if no purpose is both optional and without consent, so the data must
        // offer at least one such purpose.
        val shown = ConsentConfigViewModel().state.awaitValue("consent settings") { it is ConsentContent } as ConsentContent
        assertTrue(shown.consentData.types.isNotEmpty())
        val optional = shown.consentData.types.first { !it.required && !it.hasConsent }

        // A fresh view model is waited to ConsentContent before the toggle, so the change applies
        // to loaded content.
        ConsentConfigViewModel().apply { state.awaitValue("consent settings") { it is ConsentContent } }
            .toggleConsentType(optional.id, true)
        GlobalContext.get().get<ConsentDatasource>().consentTypes
            .awaitValue("stored choice") { types -> types.any { it.id == optional.id && it.hasConsent } }

        // A third view model loads again, so the assertion checks the stored value and not state
        // held in memory.
        val again = ConsentConfigViewModel().state.awaitValue("consent settings again") { it is ConsentContent } as ConsentContent
        assertTrue(again.consentData.types.first { it.id == optional.id }.hasConsent)
    }

    @Test
    fun consentSettingsShowTheErrorOfAFailedLoad() {
        start()
        // The server stops after a successful start, so only the settings load fails. The
        // assertion message shows whichever non-loading state came instead.
        server.stop()
        val shown = ConsentConfigViewModel().state.awaitValue("consent settings") { it !is LoadingState }
        assertTrue(shown.toString(), shown is ConsentError)
    }

    @Test
    fun firstStartConsentLayerLetsTheUserIn() {
        // The class-level de-rDE qualifier is what makes the consent layer due on this start.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the consent layer shows") { "Only necessary" in screenTexts(screen) }

        clickText(screen, "Only necessary")

        // Both conditions must hold: the sign-in layer's text is present and the consent layer's
        // button text is gone.
        awaitThat("the sign-in layer shows") { screenTexts(screen).let { "Please sign in" in it && "Only necessary" !in it } }
    }
}
