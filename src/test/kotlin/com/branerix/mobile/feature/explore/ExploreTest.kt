package com.branerix.mobile.feature.explore

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.di.AppStartRepository
import app.di.AuthenticationRepository
import app.lanlaza.FeedContentState
import app.lanlaza.FeedIdleState
import app.lanlaza.WatchItem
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
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.explore.categories.modules.manufacturersmodels.ManufacturersModelsController
import com.branerix.mobile.feature.explore.categories.modules.topmodels.TopModelsController
import com.branerix.mobile.feature.explore.feed.FeedController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.explore.categories.CategoriesTabViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.model.state.VideosState
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The Explore tab: its categories (modules, top brands and models) and videos load from the backend; its feed
 * follows the session; walked through its screens: manufacturers and their models, top models, the price index, the feed.
 */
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

    @Test
    fun feedFollowsTheSession() {
        // As FeedController makes it: signed out, the feed asks for a sign-in; a sign-in loads the user's feed, each watch
        // once.
        val feed = FeedController().viewModel
        feed.state.awaitValue("signed-out feed") { it === FeedIdleState }
        signInDemoAccount()
        val shown = feed.state.awaitValue("feed") { it is FeedContentState }
        val ids = shown.page!!.items.map { (it as WatchItem).entry.watch.id }
        assertTrue("$ids", ids.isNotEmpty() && ids.distinct() == ids)
    }

    @Test
    fun manufacturersFilter() {
        // The all-manufacturers screen's field keeps the manufacturers whose name holds the typed text, whatever its case.
        val manufacturers = ManufacturersController().viewModel
        val all = manufacturers.state.awaitValue("manufacturers") { !it.isNullOrEmpty() }!!
        manufacturers.updateFilterQuery(" MEG ")
        assertEquals(listOf("Omega"), manufacturers.state.awaitValue("filtered") { it != all }!!.map { it.name })
    }

    /** The only test of this class that starts MainActivity (RootController lives as long as the process). */
    @Test
    @Config(qualifiers = "w400dp-h1200dp")
    fun subTabsWalk() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tab = RootController.tabController!!.children[0] as NavigationController
        val explore = tab.lastController() as DiscoverController
        fun texts() = finishViewAnimations(screen).let { screenTexts(screen) }
        clickText(screen, "Videos")
        awaitThat("the categories view is let go") { finishViewAnimations(screen); explore.children[1].view == null }
        clickText(screen, "Categories")
        // Coming back builds the categories view anew. Its brand and model rows (nested lazy rows) come with the next
        // frame's measure and layout, which screenTexts runs: Robolectric's windows never draw, and a window measure
        // alone leaves them out (only the section headings show).
        awaitThat("the brand and model rows show") {
            texts().containsAll(listOf("Top manufacturers", "Patek Philippe", "Top models", "Speedmaster"))
        }

        // The top brands' link leads to all manufacturers, a manufacturer to its models, a model to its offers.
        clickText(screen, "Manufacturer")
        awaitThat("all manufacturers") { tab.lastController() is ManufacturersController && texts().containsAll(listOf("Omega", "Seiko")) }
        clickText(screen, "Omega")
        awaitThat("Omega's models") { tab.lastController() is ManufacturersModelsController && texts().containsAll(listOf("Speedmaster", "Seamaster")) }
        clickText(screen, "Speedmaster")
        awaitThat("the model's offers: ${texts()}") { tab.lastController() is SearchResultController && texts().any { "Omega Speedmaster" in it } }
        assertTrue(texts().toString(), texts().none { "Seamaster" in it })
        repeat(3) { tab.pop(false) }

        // The top models' link leads to the ranked top models, a model to its offers.
        awaitThat("back on the categories") { tab.lastController() === explore && "All models" in texts() }
        clickText(screen, "All models")
        awaitThat("top models: ${texts()}") { tab.lastController() is TopModelsController && texts().containsAll(listOf("1. Submariner", "2. Speedmaster")) }
        clickText(screen, "Submariner")
        awaitThat("the model's offers: ${texts()}") { tab.lastController() is SearchResultController && texts().any { "Rolex Submariner" in it } }
        assertTrue(texts().toString(), texts().none { "Daytona" in it || "Datejust" in it })
        repeat(2) { tab.pop(false) }

        // The price index tab shows the backend's price index page in the user's currency.
        awaitThat("back on the categories") { tab.lastController() === explore && "Price index" in texts() }
        clickText(screen, "Price index")
        awaitThat("the price index page") {
            webViews(screen).any { it.isShown && it.url.orEmpty().let { url -> "/chronopulse.htm" in url && "SETCURR=USD" in url } }
        }

        // The feed's watch opens its listing page.
        clickText(screen, "Feed")
        awaitThat("the feed: ${texts()}") { texts().any { "Patek Philippe Nautilus" in it } }
        val shown = (explore.children[0] as FeedController).viewModel.state.value.page!!.items
        val watch = shown.filterIsInstance<WatchItem>().first { "Patek Philippe Nautilus" in it.entry.watch.title }.entry.watch
        clickText(screen, "Patek Philippe Nautilus")
        awaitThat("the listing page: ${texts()}") { (tab.lastController() as? ObdaLiaController)?.view?.isShown == true && "Contact seller" in texts() }
        assertEquals(watch.id, (tab.lastController() as ObdaLiaController).viewModel.watchId)

        // Back on the feed, a hint whose animation has played shows its text above the watches from the next load on.
        tab.pop(false)
        val feed = (explore.children[0] as FeedController).viewModel
        feed.hasPlayedHint = true
        feed.syncListing()
        awaitThat("the feed's hint: ${texts()}") {
            texts().let { it.indexOf("Onboarding") in 0 until it.indexOfFirst { text -> "Patek Philippe Nautilus" in text } }
        }

        // Each sign-in counts while the feed's view model lives (the one before MainActivity did not): from the third on,
        // the feed asks its survey (the backend offers it until answered) in the hint's stead. A tap on an answer sends
        // it, and the survey leaves the feed.
        val survey = "How do you like the watches in your feed?"
        fun signInAgain() {
            GlobalContext.get().get<AuthenticationRepository>().clearSession(false)
            ShadowLooper.idleMainLooper()
            signInDemoAccount()
        }
        repeat(2) { signInAgain() }
        awaitThat("the second counted sign-in's feed: ${texts()}") { texts().let { "Onboarding" in it && it.any { text -> "Nautilus" in text } } }
        assertTrue(texts().toString(), survey !in texts())
        signInAgain()
        awaitThat("the feed's survey: ${texts()}") { texts().let { survey in it && "Onboarding" !in it } }
        clickText(screen, "Very much")
        awaitThat("the answer reached the backend") {
            synchronized(server.state) { server.state.userData.values.any { it.surveyAnswers["feed_rating"] == mapOf(51 to "3") } }
        }
        awaitThat("the survey leaves the feed: ${texts()}") { survey !in texts() }
    }

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
