package com.branerix.mobile.feature.explore

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A currency chosen in the account's locale settings shows on the Explore tab. */
@RunWith(RobolectricTestRunner::class)
class FeedCurrencyTest : StartedAppTest() {
    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun exploreShowsTheChosenCurrency() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        // The looper runs in bounded steps: a running indicator asks for frames without end.
        until("the recommendations in dollars") { texts().any { it.startsWith("\$") } }
        click(screen, "My account")
        until("the account tab") { "Settings" in texts() }
        click(screen, "Settings")
        until("the settings") { "Locale" in texts() }
        click(screen, "Locale")
        until("the locale settings") { "US Dollar" in texts() }
        // Germany and the euro from their menus: the menu's popup is a window of its own and keeps Compose asking for
        // frames, so the looper runs in bounded steps while it shows.
        choose(screen, "United States", "Germany")
        choose(screen, "US Dollar", "Euro")
        until("the choices show") { texts().containsAll(listOf("Germany", "Euro")) }
        click(screen, "Save")
        until("the locale saved") { "Save" !in texts() }
        click(screen, "Explore")
        until("the recommendations in euros") { texts().let { t -> t.any { "€" in it } && t.none { it.startsWith("\$") } } }
    }

    private fun until(what: String, accept: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!accept()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (System.currentTimeMillis() > end) throw AssertionError(what)
            Thread.sleep(20)
        }
    }

    /** Taps the node showing [text], then lets the looper run a second. */
    private fun click(screen: View, text: String) {
        val node = composeRoots(screen).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Opens the menu whose button shows [current] and taps its entry [option]. */
    private fun choose(screen: View, current: String, option: String) {
        tapWithoutIdle(listOf(screen), current)
        var popups = emptyList<View>()
        until("the menu with $option") {
            settle()
            popups = windowViews().filter { it !== screen }
            popups.flatMap(::composeRoots).any { r -> r.semanticsOwner.getAllSemanticsNodes(true).any { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { option == it.text } } }
        }
        tapWithoutIdle(popups, option)
        until("the menu closed") { settle(); windowViews().size == 1 }
    }

    /** Every window's root view: a popup's window is not under the activity's. */
    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(WindowManagerGlobal.getInstance()) as List<View>

    private fun tapWithoutIdle(views: List<View>, text: String) {
        val node = views.flatMap(::composeRoots).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text == it.text } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs at most [tasks] of the main looper's tasks: while a popup shows, the looper never idles. */
    private fun settle(tasks: Int = 400) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(tasks) { if (looper.isIdle) return; looper.runOneTask() }
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
