/*
 * Edits a saved search through the Favorites tab by finding and invoking Compose semantics nodes
 * under Robolectric, then checks both the stub server's stored copy and what the screen shows
 * next. A second test skips the screen: it calls the store directly after the search has been
 * removed on the server. The helpers share one path. nodes() finishes view animations, narrows the
 * search to the top modal when one is up, lays out each shown Compose root and gathers its merged
 * semantics nodes, and fields, toggles and click build on it. settleUntil pumps the main looper
 * between checks, because these screens keep posting frames.
 */
package com.branerix.mobile.feature.favorite.searchtasks

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import app.di.AppStartRepository
import app.di.CurrencyStore
import app.favorite.SavedSearchTab
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.favorite.FavoriteController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.model.state.RequestResult
import com.branerix.mobile.offMain
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A saved search renamed and its push switched off on the edit screen: the list and the next edit show it so. */
@RunWith(RobolectricTestRunner::class)
class SavedSearchEditTest : StartedAppTest() {
    @Test
    fun editedSearchShowsItsNewName() {
        signInDemoAccount()
        // Marks the first-launch login dialog as already shown, so it does not open over the tabs
        // when the activity starts.
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        val navigation = RootController.tabController!!.select(TabItem.Favorites) as NavigationController
        val favorites = navigation.lastController() as FavoriteController
        awaitThat("the Favorites tab shows") { favorites.view?.isShown == true }
        // Switches the Favorites screen to its saved-search tab; the row's name only shows once
        // that list has loaded.
        favorites.viewModel.onTabSelected(SavedSearchTab)
        settleUntil("the saved search") { "Rolex Submariner" in texts(screen) }

        // The list row's switch opens the edit screen: a new name, push off, saved.
        click(toggles(screen).single())
        // The edit screen counts as open once a modal is up, its field holds the old name and it
        // has two or more switches; the first switch is the one later checked for push.
        settleUntil("the edit screen") { RootController.topModal != null && "Rolex Submariner" in fields(screen) && toggles(screen).size >= 2 }
        // The first node with a SetText action is taken as the name field, and SetText replaces
        // the field's content with the new string.
        nodes(screen).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!
            .invoke(AnnotatedString("Submariner Date under 15k"))
        click(toggles(screen).first())
        // The click only requests the change, so the state is read again until the node itself
        // reports Off.
        settleUntil("push off") { toggles(screen).first().config.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        // Nodes are read merged, so the button's label counts as the clickable node's own text.
        click(nodes(screen).first { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.texts().any { it == "Save" } })
        settleUntil("saved and closed") { RootController.topModal == null }
        // Reads the server data while holding the lock on server.state; single() needs exactly one
        // search with id 41 across all users.
        val kept = synchronized(server.state) { server.state.userData.values.flatMap { it.searchTasks }.single { it.id == 41L } }
        // Comparing one pair reports both values when either of them is wrong.
        assertEquals("Submariner Date under 15k" to false, kept.name to kept.pushNotificationsEnabled)

        // The list shows the new name, and the next edit the new name with push off.
        settleUntil("the renamed search: ${texts(screen)}") { "Submariner Date under 15k" in texts(screen) && "Rolex Submariner" !in texts(screen) }
        click(toggles(screen).single())
        settleUntil("the edit screen again") { RootController.topModal != null && "Submariner Date under 15k" in fields(screen) }
        // The first switch reads Off, so the edit screen loaded the saved value.
        assertEquals(ToggleableState.Off, toggles(screen).first().config.getOrNull(SemanticsProperties.ToggleableState))
    }

    /** A saved search deleted elsewhere while it is edited: the refused save leaves the loaded list as it was. */
    @Test
    fun refusedSaveKeepsTheLoadedSearches() {
        signInDemoAccount()
        val searches = GlobalContext.get().get<CurrencyStore>()
        searches.load()
        // The success value is kept so it can be compared with the store's value after the refused
        // save.
        val loaded = searches.searchTasks.awaitValue("the saved searches") { it is RequestResult.SuccessResult }
        val task = (loaded as RequestResult.SuccessResult).data.searchTasks!!.single { it.id == 41L }
        // Removing id 41 from every user's data on the server makes the server refuse the next
        // save of that search.
        synchronized(server.state) { server.state.userData.values.forEach { d -> d.searchTasks.removeAll { it.id == 41L } } }
        val result = offMain { searches.submitSearch(task.copy(name = "Submariner Date under 15k")) }
        // The refusal must arrive as an HTTP error result; any other result fails, and its text is
        // shown.
        assertTrue("$result", result is RequestResult.HttpErrorResult)
        // The store's list must still equal the value loaded before, so the failed save changed
        // nothing in it.
        assertEquals(loaded, searches.searchTasks.value)
    }

    /**
     * Walks the view tree depth first and collects each Compose root; the walk does not go below a
     * root.
     */
    private fun roots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The semantics nodes of the shown Compose views under [view]; with a modal up, only the modal's. */
    private fun nodes(view: View): List<SemanticsNode> {
        finishViewAnimations(view)
        val top = RootController.topModal?.view ?: view
        // measureAndLayoutForTest brings each shown root up to date with recent state before its
        // semantics are read; roots that are not shown are skipped.
        return roots(top).filter { (it as View).isShown }.onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun texts(view: View) = finishViewAnimations(view).let { screenTexts(view) }

    /**
     * Gives the current values of the editable fields, which tell which name the edit screen
     * loaded.
     */
    private fun fields(view: View) = nodes(view).mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    /**
     * Order follows the semantics tree, and the test relies on that order when it takes the first
     * switch as the push switch.
     */
    private fun toggles(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    private fun click(node: SemanticsNode) {
        // Throws if the node has no OnClick action or that action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Runs the main looper in bounded steps until [accept] holds (a spinner asks for frame after frame); fails after 20 seconds. */
    private fun settleUntil(what: String, accept: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        // Each round runs up to 400 queued tasks, then sleeps 20 ms so work on other threads can
        // post back. For example, a check that first holds after three rounds returns after about
        // 60 ms of sleep.
        while (!accept()) {
            // runOneTask is called only when the looper has work, so an idle round costs nothing.
            repeat(400) { if (!looper.isIdle) looper.runOneTask() }
            // The deadline is checked after a round, so a condition met in the last round before
            // the deadline still counts.
            if (System.currentTimeMillis() > end) throw AssertionError(what)
            Thread.sleep(20)
        }
    }
}
