package com.branerix.mobile.feature.favorite.notepad

import androidx.startup.InitializationProvider
import app.di.NotepadRepository
import app.favorite.notepad.Empty
import app.favorite.notepad.Initialized
import app.di.AppStartRepository
import app.favorite.SavedSearchTab
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.favorite.FavoriteController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.viewcontroller.ShowTabs
import com.branerix.mobile.awaitValue
import com.branerix.mobile.model.domain.ListingItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Noting a listing puts it on the favorites list, removing it takes it off, on the server too; the saved searches tab lists the saved searches; a saved search
 * with new results badges the tab until it is opened. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest : StartedAppTest() {
    @Test
    fun noteListAndRemove() {
        val notepad = GlobalContext.get().get<NotepadRepository>()
        val viewModel = NotepadViewModel()

        // The heart on a listing: the favorites list shows it.
        notepad.toggleEntry(30001, null, null, null)
        val listed = viewModel.getViewState().awaitValue("noted listing") { it is Initialized } as Initialized
        val watch = listed.items.filterIsInstance<ListingItem.Watch>().single().watch
        assertEquals(30001L, watch.id)

        // Swipe to remove, then the undo window closes: the list is empty, and stays so on reload.
        viewModel.togglePendingRemoval(watch, true)
        viewModel.executeDelete()
        viewModel.getViewState().awaitValue("removed listing") { it is Empty }
        viewModel.load()
        viewModel.getViewState().awaitValue("reloaded list") { it is Empty }
        assertEquals(emptySet<Any>(), notepad.favoritesState.value)
    }

    @Test
    fun savedSearchesListed() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        // On a device the manifest's startup provider starts the process lifecycle, which the badge polling runs in;
        // Robolectric creates providers lazily.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.branerix.mobile.androidx-startup")
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val tabs = RootController.tabController!!
        val navigation = tabs.select(TabItem.Favorites) as NavigationController
        val favorites = navigation.lastController() as FavoriteController
        awaitThat("the Favorites tab shows") { favorites.view?.isShown == true }

        // The saved search has a watch listed after its results were last shown: the Favorites tab and its saved
        // searches tab carry the badge, and the tab lists the account's saved search.
        tabs.viewModel.badges.awaitValue("the Favorites badge") { it[TabItem.Favorites] == 1 }
        favorites.viewModel.onTabSelected(SavedSearchTab)
        assertEquals(listOf(SavedSearchTab.index), (favorites.viewModel.tabState.value as ShowTabs).badgeList)
        awaitThat("the saved searches: ${screenTexts(decor)}") { "Rolex Submariner" in finishViewAnimations(decor).let { screenTexts(decor) } }

        // Opening it searches as the saved search; back on the list, its results count as seen and the badge is gone.
        clickText(decor, "Rolex Submariner")
        awaitThat("the saved search's results") { navigation.lastController() is SearchResultController }
        finishViewAnimations(decor)
        navigation.pop(false)
        tabs.viewModel.badges.awaitValue("the Favorites badge after opening") { it[TabItem.Favorites] == 0 }
    }
}
