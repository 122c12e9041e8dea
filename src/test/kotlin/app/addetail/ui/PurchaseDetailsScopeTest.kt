/*
 * Walks the started app from the watch collection into a watch's edit screen and checks the labels
 * in its purchase details. Each step waits for a text, clicks the first clickable node whose
 * merged text contains it, and moves on. The edit screen's sections list is scrolled to its end to
 * reach the purchase details. Looper settling and 20-second waits work the same way as in the
 * other screen tests.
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
import org.robolectric.Shadows.shadowOf

/** A collection watch's purchase details name the scopes of delivery as the add flow does. */
@RunWith(RobolectricTestRunner::class)
class PurchaseDetailsScopeTest : StartedAppTest() {
    /**
     * Measures and lays out each shown root before reading its merged semantics, so clickable
     * nodes carry their children's texts.
     */
    private fun nodes(view: View): List<SemanticsNode> = roots(view).filter { (it as View).isShown }
        .onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }

    /**
     * Collects the Compose roots under v, not descending into a root once found.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Clicks [node]; the looper runs in bounded steps (an open sheet asks for one frame after another). */
    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /**
     * Runs at most 400 tasks and stops early once the looper is idle.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(400) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /**
     * Polls every 20 ms after settling; on timeout the message lists the texts then on screen.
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

    /**
     * Matches by substring, so "Edit" also picks a node reading "Edit watch"; the first match in
     * tree order wins.
     */
    private fun clickText(view: View, text: String) =
        click(nodes(view).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { text in it } })

    /**
     * Finishes view animations on each poll before looking for the text.
     */
    private fun show(view: View, text: String) =
        waitFor({ "$text shows: ${screenTexts(view)}" }) { finishViewAnimations(view); screenTexts(view).any { text in it } }

    @Test
    fun purchaseDetailsNameTheScopes() {
        // Marks the initial login dialog as already shown before the activity starts.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        signInDemoAccount()
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        show(decor, "Watch collection")
        clickText(decor, "Watch collection")
        show(decor, "Speedmaster")
        clickText(decor, "Speedmaster")
        show(decor, "Edit")
        clickText(decor, "Edit")
        show(decor, "Other attributes")
        // The sections list is scrolled to its end, as a finger does.
        nodes(decor).last { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 5000f)
        show(decor, "Purchase details")
        clickText(decor, "Purchase details")
        show(decor, "With box and papers")
        val texts = screenTexts(decor)
        // Example: "With box" passes the second check, while a lone "With" fails it because it
        // holds no space.
        assertTrue(texts.toString(), texts.containsAll(listOf("Watch only", "With box", "With papers")) && texts.none { it.startsWith("With") && ' ' !in it })
    }
}
