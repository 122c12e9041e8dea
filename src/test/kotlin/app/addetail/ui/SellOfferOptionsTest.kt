/*
 * Drives the real MainActivity under Robolectric to reach a draft offer's options sheet and use
 * each of the sheet's two actions in turn. nodes, roots and texts read the merged Compose
 * semantics tree of every shown root in a view hierarchy, and click fires a node's OnClick action
 * and then runs the main looper through settle. waitFor repeats settle and a condition check until
 * the condition holds or 20 real seconds pass. The test ends by checking the URI of the activity
 * that finishing the listing started, then waits until draft 8101 has left both the server's state
 * and the screen.
 */
package app.addetail.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** An own offer's options sheet offers what the offer's state allows; a draft is deleted from it (its finishing opens in the browser). */
@RunWith(RobolectricTestRunner::class)
class SellOfferOptionsTest : StartedAppTest() {
    /**
     * Only roots whose view is shown contribute, so a closed sheet's window adds no nodes. Each
     * root is measured and laid out first so its semantics match the current composition. Passing
     * true asks for the merged tree, where a clickable node carries its children's texts; that is
     * why the "Sell" tab is found by a clickable node whose own texts contain "Sell".
     */
    private fun nodes(view: View): List<SemanticsNode> = roots(view).filter { (it as View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * A depth-first walk: a RootForTest view is returned without descending into it, a ViewGroup
     * contributes the roots of each child in order, and any other view contributes nothing.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property yields an empty list. The options-button search relies on
     * this to tell the card's text-less button from the card's other clickable nodes.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks [node]; the looper runs in bounded steps (an open sheet asks for one frame after another). */
    private fun click(node: SemanticsNode) {
        // The `!!` throws if the node's OnClick action carries no lambda, so a node without a
        // usable click action fails the test here.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Runs at most 400 main-looper tasks and stops early once the looper is idle. The cap stops a
     * sheet that keeps posting frames from blocking the test; waitFor calls it again on its next
     * round.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun waitFor(what: () -> String, accept: () -> Boolean) {
        // The deadline uses wall-clock time. Each round settles the looper, checks accept, and
        // then sleeps 20 ms so that work on other threads can progress. what() is called only on
        // timeout, so the failure message shows the screen as it was at that moment.
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            settle()
            if (accept()) return
            if (System.currentTimeMillis() > end) throw AssertionError(what())
            Thread.sleep(20)
        }
    }

    @Test
    fun draftDeletedFromItsOptions() {
        // Set through Koin before MainActivity is built, so the activity starts with this setting
        // already true.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        signInDemoAccount()
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Both the tab controller's shown view and the "Sell" text must be present before the tab
        // is clicked.
        waitFor({ "the Sell tab: ${screenTexts(decor)}" }) { RootController.tabController?.view?.isShown == true && "Sell" in screenTexts(decor) }
        click(nodes(decor).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "Sell" in n.texts() })
        // finishViewAnimations runs inside the polled condition, so views that are still animating
        // are brought to their final state before each read of the texts.
        waitFor({ "the offers show: ${screenTexts(decor)}" }) { finishViewAnimations(decor); "Omega Seamaster Diver 300M" in screenTexts(decor) }

        // The draft card's options button (the card's one button without text): finish it on the web, then delete it.
        for (action in listOf("Finish listing", "Delete draft")) {
            // Each pass opens the sheet only after the previous sheet has closed. On the first
            // pass there may be no dialog yet, and a null passes because the check is `!= true`.
            waitFor({ "the options close" }) { ShadowDialog.getLatestDialog()?.isShowing != true }
            // The options button is the clickable node with no text of its own whose parent node's
            // texts include the draft's title.
            click(nodes(decor).first { n ->
                n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().isEmpty() && n.parent?.texts().orEmpty().contains("Omega Seamaster Diver 300M")
            })
            // The sheet is a dialog. Its content can compose after the dialog is showing, so the
            // texts are awaited separately on its window.
            waitFor({ "the options show" }) { ShadowDialog.getLatestDialog()?.isShowing == true }
            val sheet = ShadowDialog.getLatestDialog().window!!.decorView
            waitFor({ "the options show: ${screenTexts(sheet)}" }) { "Delete draft" in screenTexts(sheet) }
            // A draft's sheet must offer both "Finish listing" and "Delete draft", and must not
            // offer "Show offer".
            assertTrue(screenTexts(sheet).toString(), "Finish listing" in screenTexts(sheet) && "Show offer" !in screenTexts(sheet))
            click(nodes(sheet).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && action in n.texts() })
        }
        // Finishing the listing opened its page in the browser, at the server's own address.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString.orEmpty()
        // The check requires the edit page of offer 8101 followed by further query parameters,
        // which the trailing '&' demands.
        assertTrue(page, page.startsWith("http://localhost:8024/offer/edit.htm?id=8101&"))
        waitFor({ "the draft is deleted: ${screenTexts(decor)}" }) {
            finishViewAnimations(decor)
            // The server's user data is read while holding the monitor of server.state. Both
            // conditions must hold at the same time: no user still has draft 8101, and the title
            // is gone from the screen.
            synchronized(server.state) { server.state.userData.values.none { u -> u.drafts.any { it.id == 8101L } } } &&
                "Omega Seamaster Diver 300M" !in screenTexts(decor)
        }
    }
}
