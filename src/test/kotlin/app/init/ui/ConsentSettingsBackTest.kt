package app.init.ui

import com.branerix.mobile.MainActivity
import com.branerix.mobile.StubServerTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The first start's consent settings list the purposes again after back from a purpose's details. The
 * details' push animation is ended as a device's next frame ends it, so the overview's view leaves the window and is
 * built anew on back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "de-rDE")
class ConsentSettingsBackTest : StubServerTest() {
    @Test
    fun overviewListsThePurposesAfterBackFromDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.window.decorView
        awaitThat("the consent layer shows") { "Settings" in screenTexts(screen) }
        clickText(screen, "Settings")
        awaitThat("the overview shows") { "Statistics" in screenTexts(screen) }
        clickText(screen, "Statistics")
        awaitThat("the details show") { "Google Analytics" in screenTexts(screen) }
        finishViewAnimations(screen)

        activity.onBackPressedDispatcher.onBackPressed()

        awaitThat("the overview lists the purposes again") {
            screenTexts(screen).let { "Statistics" in it && "Marketing" in it && "Google Analytics" !in it }
        }
    }
}
