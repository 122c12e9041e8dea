/*
 * Starts MainActivity signed in to the demo account and takes the collection overview controller
 * from the NormeVio tab. It waits until the overview's owned list contains item 6001. It then
 * opens that item's details page as a modal, taps its delete button and confirms in the dialog.
 * Three outcomes are checked: the top modal is no longer the details page, no server user keeps
 * item 6001 in the collection, and the overview's owned list drops it.
 */
package app.collection.add

import app.di.AppStartRepository
import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.NormeVioState
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.clickText
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.feature.normevio.show.overview.ShowNormeVioOverviewController
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.screenTexts
import com.branerix.mobile.signInDemoAccount
import navigation.showController
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Deleting a watch from its item page (a class of its own: it starts MainActivity). */
@RunWith(RobolectricTestRunner::class)
class CollectionDeleteTest : StartedAppTest() {
    @Test
    fun itemPageDeletesTheWatch() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val decor = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        awaitThat("the tabs show") { RootController.tabController?.view?.isShown == true }
        // The overview is taken as the first child of the tab's controller. The cast fails if the
        // tab's stack starts with any other controller.
        val overview = RootController.tabController!!.select(TabItem.NormeVio)!!.children[0] as ShowNormeVioOverviewController
        // ownedIds returns null while the state is not a NormeVioState or its owned list is not
        // ItemsListContent. Both awaits therefore compare with true and false explicitly, so a
        // loading state matches neither condition.
        fun ownedIds() = ((overview.viewModel.chartsState.value as? NormeVioState)?.ownedItemsListState as? ItemsListContent)
            ?.items?.filterIsInstance<NormeVioItemDto>()?.map { it.normeVioItemId }
        overview.viewModel.chartsState.awaitValue("the overview") { ownedIds()?.contains(6001L) == true }

        // The page's delete button asks first; confirmed, the watch is deleted and the page closes onto the overview.
        showController(ShowNormeVioItemDetailsController(6001L), true)
        awaitThat("the item page shows: ${screenTexts(decor)}") { finishViewAnimations(decor); "Delete watch" in screenTexts(decor) }
        clickText(decor, "Delete watch")
        // The confirmation is the latest dialog, which the tap on "Delete watch" opened.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        awaitThat("the confirmation shows") { "Yes" in screenTexts(dialog) }
        clickText(dialog, "Yes")
        // The page counts as closed once the top modal is no longer a
        // ShowNormeVioItemDetailsController.
        awaitThat("the page closes") { RootController.topModal !is ShowNormeVioItemDetailsController }
        // The server's collection is checked only after the page has closed.
        assertTrue(server.state.userData.values.none { user -> user.collection.any { it.id == 6001L } })
        // The overview must update on its own; the test triggers no reload here.
        overview.viewModel.chartsState.awaitValue("the overview without the watch") { ownedIds()?.contains(6001L) == false }
    }
}
