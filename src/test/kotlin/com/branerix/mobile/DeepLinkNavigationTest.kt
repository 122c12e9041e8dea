/*
 * Drives one running MainActivity through a list of links, each delivered as a new intent, and
 * checks for each that the manifest resolves it to MainActivity and that the selected tab's
 * navigation stack ends in the expected controller. RootController.tabController is the shared
 * state that every check reads after a link. After the links, the test finds the checkout page's
 * web view and checks that the container's back press follows the page's history. Two more links
 * then open a search and the Scanner, and the main looper is pumped in bounded rounds until the
 * Scanner tab shows as selected.
 */
package com.branerix.mobile

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branerix.mobile.feature.explore.DiscoverController
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.favorite.FavoriteController
import com.branerix.mobile.feature.messenger.detail.MessengerDetailController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.web.WebController
import app.di.AppStartRepository
import app.media.AppWebView
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** Each kind of link that opens the app (notification actions, web links) is the app's and shows its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest : StartedAppTest() {
    /**
     * Runs before the test, so the activity below starts with the demo account already signed in.
     */
    @Before
    fun signIn() {
        signInDemoAccount()
    }

    @Test
    fun eachLinkShowsItsScreen() {
        // Set before the activity is built, so that this start goes to the tabs and not to the
        // sign-in layer.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // Keeps the ActivityController rather than the activity, so the same instance can later be
        // paused, handed a new intent and resumed.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val decor = activity.get().window.decorView
        // Only waits for the tab controller to exist; each link's check below reads its children
        // and selection.
        awaitThat("the tabs show") { RootController.tabController != null }
        // A country host that DeepLinkParser matches; a link on an unknown host matches nothing
        // there.
        val site = "https://www.watchmarket.co.uk.example"
        // Each pair is a link and the controller class expected on top of the selected tab's
        // stack. The links run in this order on one activity, and the final checkout link leaves a
        // WebController on top for the steps after the loop.
        val links: List<Pair<Intent, KClass<*>>> = listOf(
            Intent("Messenger").putExtra("communicationId", "9001") to MessengerDetailController::class,
            Intent("SavedSearch") to FavoriteController::class,
            Intent("NormeVioDetails").putExtra("wcDetailItemId", "6001") to ShowNormeVioItemDetailsController::class,
            Intent("ShowSearchResult").putExtra("query", "Submariner") to SearchResultController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/home")) to DiscoverController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/all")) to ManufacturersController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/info/watch-scanner-cam")) to WsController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/search/index.htm?query=rolex")) to SearchResultController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/rolex/submariner-id30003.htm")) to ObdaLiaController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/rolex")) to SearchResultController::class,
            // The account tab is shown again, its root view made anew under the screen left open there.
            Intent("CheckoutDetails").putExtra("checkoutUrl", "/user/checkout-detail.htm?checkoutId=8001") to WebController::class,
            Intent(Intent.ACTION_VIEW, Uri.parse("$site/user/checkout-detail.htm?checkoutId=8001")) to WebController::class,
        )
        for ((intent, screen) in links) {
            // The manifest hands the link to the app.
            assertEquals(MainActivity::class.java.name, activity.get().packageManager.resolveActivity(intent, 0)?.activityInfo?.name)
            // This pause, new intent, resume sequence is what a running activity goes through when
            // it receives a further intent; newIntent hands the intent to onNewIntent.
            activity.pause().newIntent(intent).resume()
            awaitThat("$intent shows ${screen.simpleName}") {
                val tabs = RootController.tabController!!
                // isInstance also accepts subclasses. The cast to NavigationController throws if
                // the selected tab holds anything else.
                screen.isInstance((tabs.children[tabs.selection] as NavigationController).lastController())
            }
        }
        // The web container shows the checkout's page in its web view.
        val tabs = RootController.tabController!!
        // The last link in the list was the checkout web link, so its WebController is expected on
        // top here; the cast throws otherwise.
        val web = (tabs.children[tabs.selection] as NavigationController).lastController() as WebController
        // Collects every WebView in the controller's view tree, depth first.
        fun webViews(v: View): List<WebView> = when (v) {
            is WebView -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
            else -> emptyList()
        }
        awaitThat("the checkout page shows") {
            // lastLoadedUrl is read from Robolectric's shadow; it is null before any load, which
            // orEmpty turns into a failed match.
            webViews(web.view!!).any { it.isShown && shadowOf(it).lastLoadedUrl.orEmpty().contains("checkout-detail.htm?checkoutId=8001") }
        }
        // A back press goes back in the page while the page allows it (its web view's back callback on the container's navigator).
        val page = webViews(web.view!!).first { it.isShown } as AppWebView
        // The shadow reports no back history yet, so the container does not consume the press and
        // returns false.
        assertFalse(web.backPressed())
        shadowOf(page).setCanGoBack(true)
        // Both the shadow's history flag and the AppWebView's own flag are set before the second
        // press.
        page.canNavigateBack = true
        assertTrue(web.backPressed())
        // The press is now consumed and goBack reached the web view exactly once.
        assertEquals(1, shadowOf(page).goBackInvocations)
        // Last, as an endless Compose animation then keeps asking for frames (the looper runs in bounded steps): the
        // scanner link opens Explore's Scanner tab, as a tap on the tab does, and its start shows.
        activity.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$site/rolex"))).resume()
        // Waits for the search screen so that the scanner link starts from a known screen.
        awaitThat("the search shows") { (tabs.children[tabs.selection] as NavigationController).lastController() is SearchResultController }
        // The plain watch-scanner path, not the watch-scanner-cam path that the list above sends
        // to WsController.
        activity.pause().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("$site/info/watch-scanner"))).resume()
        val looper = shadowOf(Looper.getMainLooper())
        // A wall-clock deadline 20 seconds ahead, not looper time.
        val end = System.currentTimeMillis() + 20_000
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Lays out each Compose root before reading its semantics, as screenTexts does. Unlike
        // clickText's contains check, the text must equal "Scanner" exactly.
        fun scannerSelected() = roots(decor).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .any { n -> n.config.getOrNull(SemanticsProperties.Selected) == true && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Scanner" } }
        // "Ws." must be a whole entry among the screen texts, since this tests list membership.
        while ("Ws." !in screenTexts(decor) || !scannerSelected()) {
            // At most 400 tasks per round, so each round ends even though frames keep being
            // posted; once the queue is idle, the remaining iterations do nothing.
            repeat(400) { if (!looper.isIdle) looper.runOneTask() }
            // Fails with this message once the wall clock passes the deadline.
            assertTrue("the Scanner tab shows", System.currentTimeMillis() < end)
        }
        // The Scanner belongs to the Explore tab, so its DiscoverController ends up on top of the
        // selected stack.
        assertTrue((tabs.children[tabs.selection] as NavigationController).lastController() is DiscoverController)
    }
}
