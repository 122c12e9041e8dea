/*
 * Starts the app without signing in and hands the running activity a link to a listing through a
 * new VIEW intent. The test then checks that the listing page shows its empty state, that back
 * leaves the page, and that the Favorites tab still opens.
 */
package app.galsaza

import android.content.Intent
import android.net.Uri
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A link to a listing that the server lacks shows the listing page's empty state, and the app goes on. */
@RunWith(RobolectricTestRunner::class)
class MissingListingTest : StartedAppTest() {
    @Test
    fun missingListingShowsEmptyState() {
        // Marked before the activity is built, so no initial login dialog covers the screen.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = activity.get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tabs = RootController.tabController!!
        // Reads the selected tab on every call, so the checks follow whichever tab the link's page
        // was pushed onto.
        fun tab() = tabs.children[tabs.selection] as NavigationController
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        // Pausing around newIntent and resuming afterwards is the lifecycle a running activity
        // goes through when it receives a new intent.
        activity.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.watchmarket.de.example/rolex/submariner-ref-126610ln-id99999.htm"))).resume()
        awaitThat("the empty state: ${texts()}") { tab().lastController() is ObdaLiaController && "This listing is no longer available." in texts() }
        // Goes through the activity's back dispatcher, as a system back press does.
        activity.get().onBackPressedDispatcher.onBackPressed()
        // Both conditions must hold: the listing controller is gone from the top of the tab, and
        // no text of its empty state remains on screen.
        awaitThat("back from the listing: ${texts()}") { tab().lastController() !is ObdaLiaController && "This listing is no longer available." !in texts() }
        clickText(screen, "Favorites")
        awaitThat("the Favorites tab: ${texts()}") { "Your notepad is empty" in texts() }
    }
}
