package com.branerix.mobile.feature.mychrono

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branerix.mobile.MainActivity
import android.os.Looper
import androidx.startup.InitializationProvider
import com.branerix.mobile.RootController
import com.branerix.mobile.clickText
import app.di.AppStartRepository
import androidx.compose.ui.text.AnnotatedString
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.finishViewAnimations
import org.koin.core.context.GlobalContext
import com.branerix.mobile.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Signing in from the account tab (typed e-mail and password) shows the account there. */
@RunWith(RobolectricTestRunner::class)
class MyAccountSignInTest : StartedAppTest() {
    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signedInFromTheTabShowsTheAccount() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // On a device the manifest's startup provider starts the process lifecycle, which the badge polling runs in.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.branerix.mobile.androidx-startup")
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        clickText(decor, "My account")
        awaitThat("the account tab asks for sign-in: ${screenTexts(decor)}") { "Sign in to see your watches, messages and saved searches." in screenTexts(decor) }
        clickText(decor, "Sign in")
        val login = { finishViewAnimations(decor); RootController.topModal!!.view!! }
        awaitThat("the login shows") { "E-mail address" in screenTexts(login()) }
        typeInto(login(), "E-mail address", "demo@example.com")
        typeInto(login(), "Password", "watch1234")
        val node = composeRoots(login()).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == "Sign in" } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        // The button's progress indicator never lets the looper idle, and the session reaches the tab with the badge poll's
        // counts (fetched again each minute): the looper runs task by task, its clock with it, until the tab shows the account.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 40_000
        while ("demo@example.com" !in screenTexts(decor) && System.currentTimeMillis() < end) { repeat(100) { looper.runOneTask() }; finishViewAnimations(decor); Thread.sleep(10) }
        assertTrue("the tab shows the account: ${screenTexts(decor)}", "demo@example.com" in screenTexts(decor))
    }

    /** Writes [text] into the Compose text field under [view] whose label holds [label]. */
    private fun typeInto(view: View, label: String, text: String) {
        val node = composeRoots(view).filter { (it as View).isShown }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .first { n -> n.config.getOrNull(SemanticsActions.SetText) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { label in it.text } }
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper()
    }

}
