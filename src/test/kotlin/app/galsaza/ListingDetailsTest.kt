package app.galsaza

import app.communication.work.SellerContactFormState
import app.communication.work.SellerContactViewModel
import app.dealerdetails.DealerDetailsContent
import app.feed.action.ObdaLiaContent
import app.feed.action.ObdaLiaViewModelParameters
import app.galsaza.state.LoadingUiState
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.screenTexts
import com.branerix.mobile.feature.obdalia.subpages.attributes.AttributesController
import com.branerix.mobile.feature.seller.details.SellerDetailsViewModel
import com.branerix.mobile.feature.seller.imprint.SellerImprintViewModel
import com.branerix.mobile.feature.seller.imprint.ViewState
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.feature.seller.review.SellerReviewViewModel
import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.domain.ErrorData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Issue 6: a listing's details, its seller's pages, and contacting the seller (a blank message is refused). */
@RunWith(RobolectricTestRunner::class)
class ListingDetailsTest : StartedAppTest() {
    @Test
    fun listingContent() {
        // As ObdaLiaController gets and starts its view model.
        val details = GlobalContext.get().get<ObdaLiaViewModel> { parametersOf(ObdaLiaViewModelParameters(30001, null, null, null, null)) }
        details.startDataLoading()
        val shown = details.detailsState.awaitValue("listing details") { it != LoadingUiState }
        assertTrue("$shown", shown is ObdaLiaContent)
        val listing = (shown as ObdaLiaContent).obdaLia
        assertEquals(30001L, listing.id)
        assertTrue("${listing.title}", listing.title.orEmpty().contains("Submariner"))
        assertEquals(501L, listing.sellerId ?: listing.seller?.dealer?.id)
        assertTrue("${listing.images}", listing.imageUrls().isNotEmpty())
        assertTrue("${listing.price}", (listing.price?.amount ?: 0.0) > 0.0 && listing.price?.currencyCode.orEmpty().isNotEmpty())
        val attributes = listing.groups.flatMap { it.attributes }
        assertTrue("$attributes", attributes.any { it.key == "brand" && !it.value.isNullOrBlank() })
        assertTrue("${listing.description}", !listing.description.isNullOrBlank())

        // As ObdaLiaController does once its view is attached: the related watches load for the shown listing.
        CoroutineScope(Dispatchers.Main.immediate).launch { details.observeDetails() }
        assertTrue(details.relatedWatches.awaitValue("related watches") { it.isNotEmpty() }.none { it.id == 30001L })
    }

    @Test
    fun sellerPagesAndContact() {
        // The listing's seller: its page, details, imprint and reviews.
        val page = SellerOverviewViewModel(501).viewState.awaitValue("seller page") { it is DealerDetailsContent || it is app.dealerdetails.DealerDetailsError }
        assertTrue("$page", page is DealerDetailsContent)
        val dealer = (page as DealerDetailsContent).dealerModel
        assertEquals(501L, dealer.id)
        assertTrue("${page.topDeals}", page.topDeals.isNotEmpty())
        assertTrue(SellerDetailsViewModel(dealer).viewState.value.sellerDetails.isNotEmpty())
        val imprint = SellerImprintViewModel(501).viewState.awaitValue("imprint") { it != ViewState.Idle }
        assertTrue("$imprint", imprint is ViewState.Content)
        val shown = (imprint as ViewState.Content).imprint
        assertTrue(shown.name.isNotBlank() && !shown.address.city.isNullOrBlank() && !shown.vatNumber.isNullOrBlank())
        val reviews = SellerReviewViewModel(dealer).viewState.value
        assertNotNull(reviews.rating?.value)
        assertNotNull(reviews.ratingsUri)

        // Contacting the seller: a blank message is refused with the server's error, a message goes through.
        val contact = GlobalContext.get().get<SellerContactViewModel> { parametersOf(501L, dealer.name.orEmpty()) }
        contact.save()
        val refused = contact.state.awaitValue("blank message") { it.errorData != ErrorData() }
        assertTrue("${refused.errorData}", !refused.isSubmitting)
        contact.updateFormState(contact.state.value.copy(
            requestModel = (contact.state.value.requestModel as SellerContactRequest).copy(message = "Is it still available?"),
            errorData = ErrorData(),
        ))
        contact.save()
        contact.formSubmitter.awaitValue("sent message") { it == SellerContactFormState.Done }
    }

    @Test
    fun pagesShow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val page = SellerOverviewViewModel(501).viewState.awaitValue("seller page") { it is DealerDetailsContent }
        val dealer = (page as DealerDetailsContent).dealerModel
        val details = GlobalContext.get().get<ObdaLiaViewModel> { parametersOf(ObdaLiaViewModelParameters(30001, null, null, null, null)) }
        details.startDataLoading()
        val listing = (details.detailsState.awaitValue("listing details") { it is ObdaLiaContent } as ObdaLiaContent).obdaLia
        // Each page as the app shows it over the tabs, with a text that only its loaded content has.
        listOf(
            ObdaLiaController(30001) to "$15,066",
            AttributesController(listing) { _, _ -> } to "Reference number",
            SellerOverviewController(501) to "Hanse Uhren GmbH",
            SellerDetailsController(dealer) to "Active since 2004",
            SellerImprintController(501) to "DE123456789",
            SellerReviewController(dealer) to "4.8",
        ).forEach { (controller, text) ->
            RootController.showModal(controller, false, false)
            awaitThat("$controller shows $text") { screenTexts(activity.window.decorView).any { text in it } }
            RootController.dismissAllModals(false)
        }
    }
}

