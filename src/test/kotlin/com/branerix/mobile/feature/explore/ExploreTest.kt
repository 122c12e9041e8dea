package com.branerix.mobile.feature.explore

import app.di.AppStartRepository
import app.tracking.Error
import app.tracking.Success
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.clickText
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.model.state.VideosState
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Issue 4: the Explore tab's categories (modules, top brands and models) and its videos load from the backend. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest : StartedAppTest() {
    @Test
    fun categoriesAndVideosLoad() {
        // As CategoriesTabController makes and starts it.
        val categories = CategoriesTabViewModel(GlobalContext.get().get())
        categories.reload()
        val shown = categories.uiState.awaitValue("categories") { it is Success || it is Error }
        assertTrue("categories: $shown", shown is Success)
        shown as Success
        assertTrue("modules: ${shown.modules}", shown.modules.isNotEmpty())
        assertTrue("top brands: ${shown.topBrands}", shown.topBrands.any { it.name == "Rolex" })
        assertTrue("top models: ${shown.topModels}", shown.topModels.isNotEmpty())

        val videos = VideosTabViewModel()
        val list = videos.state.awaitValue("videos") { it !is VideosState.Loading }
        assertTrue("videos: $list", list is VideosState.Content)
    }

    /** The only test of this class that starts MainActivity (RootController lives as long as the process). */
    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun categoriesRowsShowAfterAnotherSubTab() {
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val explore = (RootController.tabController!!.children[0] as NavigationController).lastController() as DiscoverController
        clickText(screen, "Videos")
        awaitThat("the categories view is let go") { finishViewAnimations(screen); explore.children[1].view == null }
        clickText(screen, "Categories")
        // Coming back builds the categories view anew. Its brand and model rows (nested lazy rows) come with the next
        // frame's measure and layout, which screenTexts runs: Robolectric's windows never draw, and a window measure
        // alone leaves them out (only the section headings show).
        awaitThat("the brand and model rows show") {
            finishViewAnimations(screen)
            screenTexts(screen).containsAll(listOf("Top manufacturers", "Patek Philippe", "Top models", "Speedmaster"))
        }
    }
}
