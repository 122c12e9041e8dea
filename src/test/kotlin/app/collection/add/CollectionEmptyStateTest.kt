/*
 * Empties every demo user's collection on the server after sign-in and before MainActivity starts,
 * then opens the NormeVio tab. It waits for the empty state's heading, text and button. Tapping
 * "Add watch" must then leave exactly one AddNormeVioItemNavigationController among the root's
 * children, with the add entry point as its first child.
 */
package app.collection.add

import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.add.entrypoint.AddNormeVioItemEntryPointController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** An empty collection shows its empty state, whose button adds a watch (a class of its own: it starts MainActivity). */
@RunWith(RobolectricTestRunner::class)
class CollectionEmptyStateTest : StartedAppTest() {
    @Test
    fun emptyCollectionOffersToAddAWatch() {
        signInDemoAccount()
        // The collection is cleared after sign-in but before the activity is built, so the screens
        // started afterwards read an empty collection from the server.
        server.state.userData.values.forEach { it.collection.clear() }
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        RootController.tabController!!.select(TabItem.NormeVio)
        // Animations are finished before each read so that texts in views that are still moving
        // are settled.
        fun texts() = finishViewAnimations(decor).let { screenTexts(decor) }
        awaitThat("the empty state shows: ${texts()}") {
            // containsAll requires all three texts at once, so a partly drawn empty state keeps
            // the wait going.
            texts().containsAll(listOf("Your collection is empty", "Add the watches you own to follow what they are worth.", "Add watch"))
        }
        clickText(decor, "Add watch")
        awaitThat("the add entry opens") {
            // singleOrNull gives null when there is no add flow or more than one, and the wait
            // goes on in both cases.
            RootController.children.filterIsInstance<AddNormeVioItemNavigationController>().singleOrNull()?.children?.firstOrNull() is AddNormeVioItemEntryPointController
        }
    }
}
