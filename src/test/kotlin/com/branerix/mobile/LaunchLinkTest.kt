package com.branerix.mobile

import android.content.Intent
import android.net.Uri
import app.di.AppStartRepository
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The link that starts the app (a returning user, the app not running) shows its listing once the tabs exist.
 * A class of its own, as RootController outlives a test: a later test in the class would find the tabs already there.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchLinkTest : StartedAppTest() {
    @Test
    fun theLinkThatStartsTheAppShowsItsListing() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.watchmarket.de.example/rolex/submariner-ref-126610ln-id30003.htm"))
        val screen = Robolectric.buildActivity(MainActivity::class.java, link).setup().get().window.decorView
        fun listing() = RootController.tabController?.let { (it.children[it.selection] as NavigationController).lastController() as? ObdaLiaController }
        // The stub's listing 30003 is a Rolex Cosmograph Daytona.
        awaitThat("the listing shows") {
            listing()?.viewModel?.watchId == 30003L && listing()?.view?.isShown == true && "Rolex Cosmograph Daytona" in screenTexts(screen)
        }
    }
}
