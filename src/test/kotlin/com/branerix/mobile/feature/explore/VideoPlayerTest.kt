/*
 * Starts MainActivity, opens the Videos tab, taps a video by its title and waits until a YouTube
 * player view is shown on screen. Each step goes through the shared screenTexts and clickText
 * helpers, with awaitThat polling.
 */
package com.branerix.mobile.feature.explore

import android.view.View
import android.view.ViewGroup
import app.di.AppStartRepository
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Videos tab's video opens the player. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest : StartedAppTest() {
    @Test
    fun videoOpensThePlayer() {
        // The initial login dialog is marked as already shown before the activity starts.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // View animations are finished before the texts are read, so screens that are still
        // sliding in are included.
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        clickText(screen, "Videos")
        awaitThat("the videos: ${texts()}") { "Box and papers explained" in texts() }
        clickText(screen, "Box and papers explained")
        awaitThat("the player shows") { players(screen).any { it.isShown } }
    }

    /**
     * Walks the view tree depth first and returns every YouTubePlayerView, whether shown or not.
     */
    private fun players(view: View): List<YouTubePlayerView> = when (view) {
        is YouTubePlayerView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { players(view.getChildAt(it)) }
        else -> emptyList()
    }
}
