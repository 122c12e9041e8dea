/*
 * Starts the app and waits for the sign-in layer. It then takes the one clickable image inside a
 * shown NavigationBar, checks that the image was created from the close icon's resource, clicks
 * it, and waits for the tabs to show.
 */
package app.init.ui

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.branerix.mobile.MainActivity
import com.branerix.mobile.R
import com.branerix.mobile.RootController
import com.branerix.mobile.StubServerTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.screenTexts
import com.branerix.mobile.viewcontroller.navbar.NavigationBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The first start's sign-in layer is closed by the icon in its navigation bar, which goes on to the tabs. */
@RunWith(RobolectricTestRunner::class)
class StartSignInLayerTest : StubServerTest() {
    /**
     * Views that are not shown are pruned together with their whole subtree. A shown group lists
     * itself first and then its shown descendants.
     */
    private fun shownViews(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else -> listOf(view)
    }

    @Test
    fun signInLayerClosesToTheTabs() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the sign-in layer shows") { "Please sign in" in screenTexts(screen) }

        // single() throws if the shown navigation bars hold no clickable ImageView or more than
        // one, so the test also demands exactly one.
        val icon = shownViews(screen).filterIsInstance<NavigationBar>().flatMap { shownViews(it) }
            .single { it is ImageView && it.hasOnClickListeners() } as ImageView
        // Robolectric's shadow records which resource id the drawable was created from.
        assertEquals(R.drawable.ic_close, shadowOf(icon.drawable).createdFromResId)
        icon.performClick()
        // Runs the work the click posted before the test waits for the tabs.
        ShadowLooper.idleMainLooper()

        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true && "Please sign in" !in screenTexts(screen) }
    }
}
