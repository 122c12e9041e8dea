/*
 * Drives the started app under Robolectric from the Sell tab to its catalogue search and checks a
 * product's rows. The test signs in the demo account, launches the main activity and finds Compose
 * nodes through their merged semantics. It clicks nodes by calling their OnClick action and types
 * into the search field through its SetText action. The settle and waitFor helpers advance the
 * main looper between those steps; each wait fails with the screen's texts after 20 seconds.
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
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.text.AnnotatedString

/** The Sell tab's catalogue search shows each product's brand, model, reference, case and dial. */
@RunWith(RobolectricTestRunner::class)
class CatalogueSearchRowsTest : StartedAppTest() {
    /**
     * Only shown roots count, and each is measured and laid out first so its semantics match the
     * current frame. Passing true merges the semantics, so a button's child text appears on the
     * clickable node itself.
     */
    private fun nodes(view: View): List<SemanticsNode> = roots(view).filter { (it as View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Depth-first walk that stops at each RootForTest; a view that is neither a root nor a group
     * adds nothing.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node without a Text property gives an empty list, not null.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks [node]; the looper runs in bounded steps (an open sheet asks for one frame after another). */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Without the 400-task bound a screen that keeps asking for frames would never let this
     * return.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /**
     * Uses wall-clock time, and what() is built only when the wait fails, so the message shows the
     * screen at that moment.
     */
    private fun waitFor(what: () -> String, accept: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            settle()
            if (accept()) return
            if (System.currentTimeMillis() > end) throw AssertionError(what())
            Thread.sleep(20)
        }
    }

    @Test
    fun searchRowsShowBrandAndReference() {
        // Marks the initial login dialog as already shown before the activity starts.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        signInDemoAccount()
        // setup() takes the activity through create, start and resume; its decor view is the root
        // of every later search.
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        waitFor({ "the Sell tab: ${screenTexts(decor)}" }) { RootController.tabController?.view?.isShown == true && "Sell" in screenTexts(decor) }
        // The match is on an exact list entry, so a node whose text only contains "Sell" is not
        // picked.
        click(nodes(decor).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && "Sell" in n.texts() })
        // Animations are finished on each poll, so a screen that is still sliding in is not
        // missed.
        waitFor({ "the offers show: ${screenTexts(decor)}" }) { finishViewAnimations(decor); "Omega Seamaster Diver 300M" in screenTexts(decor) }

        // The bar's add button (the topmost button without text) opens the catalogue search.
        click(nodes(decor).filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().isEmpty() }.minBy { it.boundsInRoot.top })
        // The wait ends once any node accepts text input, meaning the search field is composed.
        waitFor({ "the search field shows: ${screenTexts(decor)}" }) {
            finishViewAnimations(decor); nodes(decor).any { it.config.getOrNull(SemanticsActions.SetText) != null }
        }
        // Sets the field's whole text at once, as typing "Submariner" would end.
        nodes(decor).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Submariner"))
        waitFor({ "the products show: ${screenTexts(decor)}" }) {
            // Each string must equal one screen text exactly, for example the reference "126610LN"
            // on its own.
            screenTexts(decor).containsAll(listOf("Rolex Submariner", "126610LN", "41.0 mm, Steel, Black"))
        }
    }
}
