package com.branerix.mobile

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AppStartRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Starts the app as Android does (its Application, then the launcher activity) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : StubServerTest() {
    @Test
    fun startShowsTheTabBar() {
        // A first start puts the sign-in layer over the app; once it has been shown, a start goes on to the tabs.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        ShadowLooper.idleMainLooper()
        val texts = screenTexts(activity.window.decorView)
        println("The start shows:\n" + texts.joinToString("\n"))
        assertEquals(5, RootController.tabController!!.children.size)
        assertTrue(texts.toString(), texts.isNotEmpty())
    }
}

/**
 * The texts that a view tree shows, Compose content included, in tree order. Each Compose view is measured and laid
 * out first, as a device's next frame does: Robolectric's legacy graphics adds windows as not app-visible, so their
 * traversals lay out but never draw, and a Compose view runs the measure and layout of changed content (a lazy list's
 * new rows among it) when it draws, unless its own size may change.
 */
fun screenTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is RootForTest -> view.also { it.measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(true).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }
    view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
    view is ViewGroup -> (0 until view.childCount).flatMap { screenTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Clicks the first clickable Compose node under [view] whose text holds [text]. */
fun clickText(view: View, text: String) {
    fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }
    val node = roots(view).filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    ShadowLooper.idleMainLooper()
}

/**
 * Ends the exit animations of removed views as a device's next frame does. Robolectric's animation runner ends a view
 * animation without drawing, so a view removed at its animation's end stays attached to the window with no parent.
 */
fun finishViewAnimations(view: View) {
    if (view !is ViewGroup) return
    view.clearDisappearingChildren()
    (0 until view.childCount).forEach { finishViewAnimations(view.getChildAt(it)) }
}
