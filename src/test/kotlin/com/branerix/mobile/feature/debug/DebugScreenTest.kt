package com.branerix.mobile.feature.debug

import android.view.View
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StubServerTest
import com.branerix.mobile.awaitThat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Issue 15: RootController's debug button, which nothing in the code makes visible, opens the debug screen as a
 * full-screen modal; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class DebugScreenTest : StubServerTest() {
    @Test
    fun theHiddenDebugButtonOpensTheDebugScreen() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val button = RootController.debugControllerFab!!
        assertEquals(View.GONE, button.visibility)

        button.performClick()
        awaitThat("the debug screen shows") { (RootController.topModal as? DebugNavigationController)?.view?.isAttachedToWindow == true }
        RootController.onBackPressed(activity)
        awaitThat("back closes it") { !RootController.isShowingControllerOfClass(DebugNavigationController::class) }
    }
}
