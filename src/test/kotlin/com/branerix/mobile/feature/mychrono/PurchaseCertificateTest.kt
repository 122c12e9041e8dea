/*
 * Drives the app under Robolectric from the signed-in demo account to a purchase's certificate
 * page. MainActivity starts, the account tab is selected and the buyer protection page over it is
 * closed, then My orders and the order's Certificate button are reached by scrolling and clicking.
 * Each step waits with awaitThat, and the scrolling waits call scrollDown on every failed poll, so
 * one loop both scrolls and checks.
 */
package com.branerix.mobile.feature.mychrono

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.mychrono.BuyerProtectionController
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** In My orders, the purchase that a watchmaker checked opens its certificate. */
@RunWith(RobolectricTestRunner::class)
class PurchaseCertificateTest : StartedAppTest() {
    @Test
    fun checkedPurchaseOpensItsCertificate() {
        signInDemoAccount()
        // Set before the activity is built, so the flag already reads true when the app starts.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // Ends running view animations before reading the texts, so views still moving in or out
        // are settled first.
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tab = RootController.tabController!!.select(TabItem.MyChrono24) as NavigationController
        // The paid purchase's buyer protection page opens over the tab first; a back press closes it.
        awaitThat("the buyer protection page") { RootController.topModal is BuyerProtectionController }
        activity.onBackPressedDispatcher.onBackPressed()
        // The entry stands below the account's teasers: the list is scrolled down to it.
        awaitThat("the account tab's orders entry") {
            // When the entry is missing, the also block scrolls one step and yields false, so
            // awaitThat polls again; the && holds back any scrolling until the modal is gone.
            RootController.topModal == null && ("My orders" in texts() || false.also { scrollDown(tab.view!!) })
        }
        clickText(screen, "My orders")
        awaitThat("the checked purchase") {
            // Both texts need only be somewhere on the screen, not in the same row; each failed
            // poll scrolls the list another 300 pixels.
            tab.lastController() is CheckoutsController && (texts().containsAll(listOf("CO-8002", "Certificate")) || false.also { scrollDown(tab.view!!) })
        }
        clickText(screen, "Certificate")
        // The message's texts are read once, when the wait begins.
        awaitThat("the certificate: ${texts()}") {
            tab.lastController() is CertificateDetailController && texts().any { "7KX41093" in it } && texts().any { "Light wear on the clasp." in it }
        }
    }

    /** Scrolls the Compose lists under [view] down a step. */
    private fun scrollDown(view: View) {
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Each scrollable node, nested lists included, gets a ScrollBy of 0 on x and 300 on y, one
        // step downward.
        roots(view).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 300f) }
    }
}
