/*
 * Drives the app under Robolectric from a signed-in demo account to a listing. From there it opens
 * the listing's Details page and follows the brand link to a search, then goes back and sends a
 * message through the contact form. Every page is looked up as the last controller of the first
 * tab's NavigationController, and each step waits with awaitThat on the screen's texts. The
 * private helpers reach Compose content by walking the view tree to each RootForTest and acting on
 * its semantics nodes. The final check reads the stub server's stored communications.
 */
package app.galsaza

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.seller.contact.SellerContactController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** A listing's Details page links its brand to the brand's search; the listing's contact opens the contact form to its dealer. */
@RunWith(RobolectricTestRunner::class)
class ListingLinksTest : StartedAppTest() {
    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun attributeLinkAndContactForm() {
        signInDemoAccount()
        // Set before the activity is built, so the start finds the initial login dialog already
        // marked as shown.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // tabController stays null or hidden until the start completes, and this wait comes before
        // the non-null assertion on the next line.
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // Later pages are found as lastController() of this first tab, so the feed and everything
        // opened from it must stay on this stack.
        val tab = RootController.tabController!!.children[0] as NavigationController
        // Ends running view animations before reading the texts, so each check sees the settled
        // screen rather than views in mid-transition.
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        clickText(screen, "Feed")
        awaitThat("the feed: ${texts()}") { texts().any { "Patek Philippe Nautilus" in it } }
        clickText(screen, "Patek Philippe Nautilus")
        awaitThat("the listing page: ${texts()}") { (tab.lastController() as? ObdaLiaController)?.view?.isShown == true && "Contact seller" in texts() }
        // Kept to compare by identity (===) later, which tells a return to this same page apart
        // from a new page with the same texts.
        val listing = tab.lastController()

        // Details: the brand's value opens the search for the brand's watches.
        scrollUntil(listing.view!!, "Details")
        clickText(listing.view!!, "Details")
        // The !== check demands a pushed page, not just a matching text on the listing itself.
        awaitThat("the Details page: ${texts()}") { tab.lastController() !== listing && "Reference number" in texts() }
        clickText(tab.lastController().view!!, "Patek Philippe")
        awaitThat("the brand's search: ${texts()}") {
            tab.lastController() is SearchResultController && texts().any { "Patek Philippe Calatrava" in it }
        }
        // No text on the result page names the other brand, which shows that the search is limited
        // to the clicked brand.
        assertTrue(texts().toString(), texts().none { "Rolex" in it })
        // Two pops remove the search and the Details page, the two pages pushed above the listing.
        repeat(2) { tab.pop(false) }

        // Contact seller: the form to the listing's dealer; the message sent, the server keeps it and the form closes.
        awaitThat("back on the listing") { tab.lastController() === listing && "Contact seller" in texts() }
        // The contact button may sit below the visible part of the list, so it is scrolled into
        // the semantics tree before the click.
        scrollUntil(listing.view!!, "Contact seller")
        clickText(listing.view!!, "Contact seller")
        awaitThat("the contact form: ${texts()}") {
            // The dealer's name must appear as an editable field's value, since fieldTexts reads
            // only EditableText and not plain screen text.
            tab.lastController() is SellerContactController && "Contact dealer layer." in texts() && "Geneva Time Boutique" in fieldTexts(screen)
        }
        // Fills the field whose label contains "Message" and idles the looper so that the form
        // sees the new value before the send.
        typeInto(tab.lastController().view!!, "Message", "Is the Nautilus still available?")
        // While the message is sent, the button's spinner asks for one frame after another: the looper runs in bounded steps.
        roots(tab.lastController().view!!).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Send message" in it.text } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Passes only when the form has closed back to the same listing instance and some user's
        // communications hold a message with exactly the typed text to dealer id 503. The server
        // state is read inside a block synchronized on it.
        settleUntil("the message kept and the form closed") {
            finishViewAnimations(screen)
            tab.lastController() === listing && synchronized(server.state) {
                server.state.userData.values.flatMap { it.communications }.any { c ->
                    c.dealerId == 503L && c.messages.any { it.text == "Is the Nautilus still available?" }
                }
            }
        }
    }

    /** Runs the main looper in bounded steps until [accept] holds; fails after 20 seconds. */
    private fun settleUntil(what: String, accept: () -> Boolean) {
        // The shadow of the main looper lets the test run queued tasks one at a time instead of
        // idling the looper until it is empty.
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        // accept is checked before each batch, so the method returns at once if the condition
        // already holds.
        while (!accept()) {
            // Each round runs at most 400 tasks and stops early when the looper is idle. The 20 ms
            // sleep that follows gives time to work that does not run on the main looper.
            repeat(400) { if (!looper.isIdle) looper.runOneTask() }
            // The deadline is checked only after a full batch, so the last batch may run past the
            // 20 seconds before the AssertionError carries [what].
            if (System.currentTimeMillis() > end) throw AssertionError(what)
            Thread.sleep(20)
        }
    }

    /**
     * Depth-first, in child index order. A view that is a RootForTest is returned without
     * searching its children, and a view that is neither a root nor a group yields nothing.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The values of the text fields under [view]. */
    private fun fieldTexts(view: View) = roots(view).filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * Only shown roots are searched. Each is measured and laid out first so that its semantics
     * match the current state. first throws NoSuchElementException if no node with SetText has a
     * label containing [label].
     */
    private fun typeInto(view: View, label: String, text: String) {
        val node = roots(view).filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        // The SetText action takes an AnnotatedString. Idling the main looper afterwards lets the
        // resulting recomposition run before the caller continues.
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

    /** Scrolls the Compose lists under [view] down step by step until a clickable node holds [text]. */
    private fun scrollUntil(view: View, text: String) {
        // After 40 rounds without a match the method returns without failing, which leaves the
        // failure to the click that follows it.
        repeat(40) {
            // getAllSemanticsNodes(true) reads the merged tree, so a clickable row carries the
            // texts of its children and the text check below can match it.
            val nodes = roots(view).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            if (nodes.any { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }) return
            // Every scrollable node is scrolled 200 px down in each round, so all lists advance
            // together. For example, after three rounds each list has moved by up to 600 px.
            nodes.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 200f) }
            // Idles the looper so that the scroll's layout is applied before the next round
            // measures and checks the nodes again.
            ShadowLooper.idleMainLooper()
        }
    }
}
