/*
 * Covers the Sell feature at two levels. addOfferAndListOwnOffers works only with view models. It
 * loads the seller's offers and drafts through NorbeNiaViewModel, confirms the preselected sale
 * choice for catalogue product 70002 in AddAdsDetailViewModel, reloads, and looks for the emitted
 * listing id among the drafts. sellTabOpens starts MainActivity, selects the Sell tab through the
 * root tab controller and reads the texts rendered on the offers page.
 */
package app.addetail.ui

import addetail.AddAdsDetailAction
import app.norbenia.NorbeNiaViewModel
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.collected
import com.branerix.mobile.screenTexts
import com.branerix.mobile.model.api.request.norbenia.NorbeNiaOrigin
import com.branerix.mobile.signInDemoAccount
import app.di.AppStartRepository
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.viewcontroller.NavigationController
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.koin.core.parameter.parametersOf
import sellerstate.UiState

/** The Sell tab creates an offer of a catalogue watch, and the own offers list shows it. */
@RunWith(RobolectricTestRunner::class)
class SellTest : StartedAppTest() {
    @Test
    fun addOfferAndListOwnOffers() {
        signInDemoAccount()
        val koin = GlobalContext.get()
        val offers = koin.get<NorbeNiaViewModel>()
        offers.reloadIfLoggedIn()
        // The condition also accepts an error state, so a failed load fails the following assert
        // and prints its state instead of running until the wait times out.
        val before = offers.uiStateFlow.awaitValue("own offers") { it is UiState.OffersAndDrafts || it is UiState.ErrorState }
        assertTrue("$before", before is UiState.OffersAndDrafts)
        // The draft count before the listing is created is the baseline that the reload further
        // down must exceed.
        val draftsBefore = (before as UiState.OffersAndDrafts).drafts.size

        // The sale options of a catalogue watch; the preselected direct sale creates the listing.
        val options = koin.get<AddAdsDetailViewModel> { parametersOf(AddAdsDetailViewModelParameters(70002, NorbeNiaOrigin.Offers)) }
        // As with the offers, an Error state ends the wait, and the assert reports it.
        val shown = options.stateFlow.awaitValue("sale options") { it is Content || it is Error }
        assertTrue("$shown", shown is Content)
        // Collection starts before ConfirmChoice is performed, so the event emitted in response is
        // among those recorded.
        val events = collected(options.eventFlow)
        options.performUiAction(AddAdsDetailAction.ConfirmChoice)
        awaitThat("listing created: $events") { events.any { it is ListingCreated } }

        offers.reloadIfLoggedIn()
        // A reload can first emit the old list. Waiting for more drafts than the baseline skips
        // such a stale emission; for example, 1 draft before means the wait ends at 2 or more.
        val after = offers.uiStateFlow.awaitValue("own offers after") { it is UiState.OffersAndDrafts && it.drafts.size > draftsBefore }
        // single() fails if ListingCreated was emitted more than once.
        val listingId = events.filterIsInstance<ListingCreated>().single().listingId
        // Draft ids are converted to Long to compare with the listing id from the event.
        assertTrue("$after", (after as UiState.OffersAndDrafts).drafts.any { it.id.toLong() == listingId })
    }

    @Test
    fun sellTabOpens() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitThat("the tabs show") { RootController.tabController != null }
        // select returns the Sell tab's controller. The cast fails if that controller is not a
        // NavigationController.
        val sell = RootController.tabController!!.select(TabItem.Sell) as NavigationController
        awaitThat("the Sell tab shows") { sell.lastController().let { it is SellController && it.view?.isShown == true } }
        // The offers page lists the seller's draft listing.
        val decor = sell.lastController().view!!.rootView
        awaitThat("the offers list: ${screenTexts(decor)}") { "Omega Seamaster Diver 300M" in screenTexts(decor) }
        // The draft is listed with a "Draft" label and an "Images missing" note.
        assertTrue(screenTexts(decor).toString(), screenTexts(decor).containsAll(listOf("Draft", "Images missing")))
    }
}
