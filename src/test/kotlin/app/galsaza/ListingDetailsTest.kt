package app.galsaza

import api.request.PcaContactRequest
import app.jalnora.JalnoRaLoader
import app.report.ReportOfferViewModel
import app.report.reportSubmitCoroutine
import stubs.server.StubServer
import kotlinx.coroutines.coroutineScope
import app.jalnora.JalnoRaViewModel
import app.jalnora.JalnoRaViewModelParameters
import com.branerix.mobile.feature.mychrono.BuyerProtectionController
import com.branerix.mobile.feature.seller.contact.SellerContactController
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.offMain
import com.branerix.mobile.signInDemoAccount
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import repository.BuyerProtectionRepository
import app.api.CheckoutApi
import app.communication.work.SellerContactFormState
import com.branerix.mobile.feature.digitalcertificate.CertificateDetailController
import com.branerix.mobile.model.state.RequestResult
import app.di.AppStartRepository
import app.dealerdetails.DealerDetailsContent
import app.feed.action.ItemWithTrailingAction
import app.feed.action.ObdaLiaContent
import app.feed.action.ObdaLiaViewModelParameters
import app.galsaza.state.LoadingUiState
import app.productstate.ChartLoaded
import app.productstate.ProductLoaded
import app.ui.components.TabItem
import com.branerix.mobile.MainActivity
import com.branerix.mobile.RootController
import com.branerix.mobile.StartedAppTest
import com.branerix.mobile.awaitThat
import com.branerix.mobile.awaitValue
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.screenTexts
import com.branerix.mobile.clickText
import com.branerix.mobile.finishViewAnimations
import com.branerix.mobile.feature.explore.DiscoverController
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.feature.obdalia.ObdaLiaWebController
import app.web.events.InitialLoadAction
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
import androidx.core.view.children
import favorite.FavoriteButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * A listing's details, its attributes and description pages, its buy and contact buttons, its seller's pages,
 * contacting the seller (a blank message is refused), buyer protection, a buying agent, the listing's images in the
 * full-screen pager, the price chart of the listing's catalog product, a reserved listing's notification form;
 * the certificate of the buyer's checked purchase; the listing bar's favourite button.
 */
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
    fun chartRangesPickedInQuickSuccessionAllLoad() {
        val details = GlobalContext.get().get<ObdaLiaViewModel> { parametersOf(ObdaLiaViewModelParameters(30001, null, null, null, null)) }
        details.startDataLoading()
        details.onBuyButtonClick(null)
        val chart = details.productState.awaitValue("the product's chart") { (it as? ProductLoaded)?.chart is ChartLoaded }
            .let { (it as ProductLoaded).chart as ChartLoaded }
        // Every other range is picked before the first of them has loaded; each one's chart arrives.
        val ranges = chart.filters.filter { it.value !in chart.charts.keys }
        assertTrue("$ranges", ranges.size >= 3)
        ranges.forEach { details.onBuyButtonClick(it) }
        details.productState.awaitValue("the charts of $ranges") {
            ((it as? ProductLoaded)?.chart as? ChartLoaded)?.charts?.keys?.containsAll(ranges.map { r -> r.value }) == true
        }
    }

    @Test
    fun sellerPages() {
        // The listing's seller: its page, details, imprint and reviews.
        val page = SellerOverviewViewModel(501).viewState.awaitValue("seller page") { it is DealerDetailsContent || it is app.dealerdetails.DealerDetailsError }
        assertTrue("$page", page is DealerDetailsContent)
        val dealer = (page as DealerDetailsContent).dealerModel
        assertEquals(501L, dealer.id)
        assertTrue("${page.topDeals}", page.topDeals.isNotEmpty())
        assertTrue(SellerDetailsViewModel(dealer).viewState.value.sellerDetails.isNotEmpty())
        // The offers row shows the count as its text and the button that opens the offers as its action.
        val offers = SellerDetailsViewModel(dealer).viewState.value.sellerDetails.filterIsInstance<ItemWithTrailingAction>().single()
        assertEquals("${dealer.offerCount}" to "Show offers", offers.text to offers.trailingActionText)
        val imprint = SellerImprintViewModel(501).viewState.awaitValue("imprint") { it != ViewState.Idle }
        assertTrue("$imprint", imprint is ViewState.Content)
        val shown = (imprint as ViewState.Content).imprint
        assertTrue(shown.name.isNotBlank() && !shown.address.city.isNullOrBlank() && !shown.vatNumber.isNullOrBlank())
        val reviews = SellerReviewViewModel(dealer).viewState.value
        assertNotNull(reviews.rating?.value)
        assertNotNull(reviews.ratingsUri)
    }

    @Test
    fun contactSeller() {
        // Through the seller contact screen's view model: a blank message is refused with the server's error; a message goes
        // through and the server keeps it.
        val contact = SellerContactController(501, "Hanse Uhren GmbH").viewModel
        contact.save()
        val refused = contact.state.awaitValue("blank message") { it.errorData != ErrorData() }
        assertTrue("${refused.errorData}", !refused.isSubmitting && refused.errorData.fields.containsKey("message"))
        contact.updateFormState(contact.state.value.copy(
            requestModel = (contact.state.value.requestModel as SellerContactRequest).copy(message = "Is it still available?"),
            errorData = ErrorData(),
        ))
        contact.save()
        contact.formSubmitter.awaitValue("sent message") { it == SellerContactFormState.Done }
        val kept = synchronized(server.state) {
            (server.state.userData.values + server.state.sessions.values.map { it.guest }).flatMap { it.communications }.filter { it.dealerId == 501L }
        }
        assertTrue("$kept", kept.any { c -> c.messages.last().let { it.text == "Is it still available?" && it.direction == "Out" } })
    }

    @Test
    fun reportWithoutReasonIsNotSent() {
        // The report form opens on its placeholder entry, which names no reason: submitting it sends no report.
        val sent = mutableListOf<String>()
        val route = StubServer.routes.table.getValue("POST watch/report.json")
        StubServer.routes.table["POST watch/report.json"] = { call -> sent += call.body.toString(); route(call) }
        val report = GlobalContext.get().get<ReportOfferViewModel> { parametersOf(30001L) }
        offMain { coroutineScope(reportSubmitCoroutine(report)) }
        assertEquals(emptyList<String>(), sent)
        assertTrue("${report.state.value}", !report.state.value.submitted)
    }

    @Test
    fun jalnoRaContact() {
        // A buying agent, contacted about a listing through the agent form's view model.
        val agent = JalnoRa("Anna", "Buying agent", "", "", "anna@example.com", fullImageUrl = "", headline = "Your buying agent", imageUrl = "",
            pageSource = "details", phoneFormatted = "+49 40 123", phoneNumber = "+4940123", subline = "", thumbnailUrl = "")
        val form = GlobalContext.get().get<JalnoRaViewModel> { parametersOf(JalnoRaViewModelParameters(agent, 30001)) }
        val filled = form.state.value.copy(subject = "Availability", message = "Can you find this watch?", name = "Max", allowEmail = true, email = "max@example.com")
        assertTrue(filled.isValid())
        val request = PcaContactRequest(filled.salutation, filled.name, filled.email, null, null, filled.subject, filled.message, filled.watchId, false, true, agent.pageSource)
        offMain { JalnoRaLoader.load(form, request, filled) }
        assertTrue(form.state.value.submitted)
        val kept = synchronized(server.state) { server.state.agentContacts.single() }
        assertEquals("Can you find this watch?", kept["message"]?.jsonPrimitive?.content)
        assertEquals(30001L, kept["watchId"]?.jsonPrimitive?.long)
    }

    @Test
    fun pagesShow() {
        signInDemoAccount()
        GlobalContext.get().get<AppStartRepository>().settings.didShowInitialLoginDialog.value = true
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitThat("the tabs show") { RootController.tabController != null }
        val page = SellerOverviewViewModel(501).viewState.awaitValue("seller page") { it is DealerDetailsContent }
        val dealer = (page as DealerDetailsContent).dealerModel
        val details = GlobalContext.get().get<ObdaLiaViewModel> { parametersOf(ObdaLiaViewModelParameters(30001, null, null, null, null)) }
        details.startDataLoading()
        val listing = (details.detailsState.awaitValue("listing details") { it is ObdaLiaContent } as ObdaLiaContent).obdaLia
        // The buyer's purchase that a watchmaker checked has its certificate.
        val purchases = offMain { GlobalContext.get().get<CheckoutApi>().getCheckoutItems() } as RequestResult.SuccessResult
        // Each page as the app shows it over the tabs, with a text that only its loaded content has.
        listOf(
            CertificateDetailController(purchases.data.checkouts.single { it.id == 8002L }) to "7KX41093",
            ObdaLiaController(30001) to "$15,066",
            SellerContactController(501, dealer.name.orEmpty()) to "Contact dealer layer.",
        ).forEach { (controller, text) ->
            RootController.showModal(controller, false, false)
            awaitThat("$controller shows $text") { screenTexts(activity.window.decorView).any { text in it } }
            RootController.dismissAllModals(false)
        }
        // A price converted to dollars (107,990 EUR x 1.08) shows in whole units on the listing page, as in the feed.
        RootController.showModal(ObdaLiaController(30018), false, false)
        awaitThat("the listing page shows the whole price") { "$116,629" in screenTexts(activity.window.decorView) }
        RootController.dismissAllModals(false)

        // A listing opened in the Explore tab leads to its seller's page (the listing page's seller action), and that page to
        // the seller's summary, rating, dispute resolution and imprint.
        val decor = activity.window.decorView
        fun texts() = finishViewAnimations(decor).let { screenTexts(decor) }
        val explore = RootController.tabController!!.let { it.children[it.selection] as NavigationController }
        (explore.lastController() as DiscoverController).showWatch(30001, null)
        awaitThat("the listing page") { (explore.lastController() as? ObdaLiaController)?.view?.isAttachedToWindow == true }
        // A tapped image of the listing opens the full-screen pager on that image; a back press closes it.
        val listingPage = explore.lastController() as ObdaLiaController
        awaitThat("the listing's images") { images(listingPage.view!!).size >= 2 }
        images(listingPage.view!!)[1].config[SemanticsActions.OnClick].action!!.invoke()
        awaitThat("the image pager") { (RootController.topModal as? FullScreenImagePagerController)?.view?.isShown == true }
        val pager = (RootController.topModal as FullScreenImagePagerController).viewModel.data
        assertEquals(listing.imageUrls() to 1, pager.imageUrls to pager.initialIndex)
        activity.onBackPressedDispatcher.onBackPressed()
        awaitThat("the pager closed") { finishViewAnimations(decor); RootController.topModal == null && listingPage.view?.isShown == true }
        // The listing page's links open the attributes, the seller's own text and the security promise on pages of their
        // own. Its buy button opens the buy page in the listing's web screen; the contact button (no buy button) opens the
        // contact form to the listing's dealer.
        for ((link, text) in listOf("Details" to "Reference number", "Description" to "never worn", "Security" to "Secure payment")) {
            scrollUntil(listingPage.view!!, link)
            clickText(listingPage.view!!, link)
            awaitThat("$link shows $text: ${texts()}") {
                explore.lastController().let { it !== listingPage && it.view?.let { v -> screenTexts(v).any { text in it } } == true }
            }
            if (link == "Security") assertTrue(texts().toString(), "14-day money-back guarantee" in texts())
            explore.pop(false)
            awaitThat("back on the listing") { finishViewAnimations(decor); explore.lastController() === listingPage && listingPage.view?.isShown == true }
        }
        scrollUntil(listingPage.view!!, "Contact seller")
        clickText(listingPage.view!!, "Contact seller")
        awaitThat("the contact form") { finishViewAnimations(decor); explore.lastController() is SellerContactController }
        explore.pop(false)
        awaitThat("back on the listing") { finishViewAnimations(decor); explore.lastController() === listingPage && listingPage.view?.isShown == true }
        scrollUntil(listingPage.view!!, "Buy with buyer protection")
        clickText(listingPage.view!!, "Buy with buyer protection")
        // The pushed page's animation ends (the listing's view leaves the window) before the page is closed again.
        awaitThat("the buy page") { finishViewAnimations(decor); explore.lastController() is ObdaLiaWebController && listingPage.view == null }
        val buyPage = ((explore.lastController() as ObdaLiaWebController).viewModel.uriFlow.value as InitialLoadAction).uri.toString()
        assertTrue(buyPage, buyPage.startsWith("http://localhost:8024/checkout/start.htm?watchId="))
        explore.pop(false)
        awaitThat("back on the listing") { finishViewAnimations(decor); explore.lastController() === listingPage && listingPage.view?.isShown == true }
        // The listing names its catalog product, so the page shows the product's price chart with its ranges; a range
        // chosen there loads that range's chart from the server.
        val chart = listingPage.viewModel.productState.awaitValue("the product's chart") { (it as? ProductLoaded)?.chart is ChartLoaded }
            .let { (it as ProductLoaded).chart as ChartLoaded }
        val range = chart.filters.first { it.value !in chart.charts.keys }
        scrollUntil(listingPage.view!!, range.label)
        assertTrue(texts().any { "Price development" in it })
        // The chart itself is drawn above its range row: its title names the unit of its price axis.
        assertTrue(texts().toString(), texts().any { it in setOf("Price", "Price in thousands", "Price in millions") })
        clickText(listingPage.view!!, range.label)
        listingPage.viewModel.productState.awaitValue("the chart of ${range.label}") {
            ((it as? ProductLoaded)?.chart as? ChartLoaded)?.charts?.get(range.value)?.selectedRange?.value == range.value
        }
        // The listing page's bar shows its favourite button: a tap keeps the listing in the notepad, another takes it out.
        // The bar's items are built anew on each refresh of the bar, so the button is looked up each time.
        fun favorite() = explore.navigationBar!!.navigationViews.rightContainer.children.filterIsInstance<FavoriteButton>().single()
        assertTrue(favorite().isShown)
        fun noted() = synchronized(server.state) { server.state.userData.values.any { 30001L in it.notepad } }
        for (kept in listOf(true, false)) {
            Thread.sleep(600) // the button ignores a tap within half a second of the last
            favorite().performClick()
            awaitThat("favourite $kept") { noted() == kept && favorite().isFavorite == kept }
        }
        // The seller section closes the listing page: scrolled to the end, its button leads to the seller's page.
        val listingView = (explore.lastController() as ObdaLiaController).view!!
        awaitThat("the seller section: ${texts()}") {
            scrollToEnd(listingView)
            texts().any { "Hanse Uhren GmbH" in it } && texts().any { "More about the seller" in it }
        }
        clickText(decor, "More about the seller")
        awaitThat("the seller's page") { explore.lastController() is SellerOverviewController && texts().any { "Hanse Uhren GmbH" in it } }
        for ((button, text) in listOf("Summary" to "Active since 2004", "Rating" to "4.8", "Online dispute resolution" to "ec.europa.eu/consumers/odr",
                "Imprint" to "DE123456789")) {
            clickText(decor, button)
            awaitThat("$button shows $text: ${texts()}") { texts().any { text in it } }
            explore.pop(false)
            awaitThat("back on the seller's page") { explore.lastController() is SellerOverviewController && "Summary" in texts() }
        }

        // A private seller's listing (the user's own) names the seller's account and labels it a private seller; it has no
        // seller page to open.
        val own = synchronized(server.state) {
            server.state.data.listings.first().copy(id = 39001, dealerId = 0, privateSellerId = server.state.data.account.id).also { server.state.data.listings += it }
        }
        val ownPage = ObdaLiaController(own.id)
        RootController.showModal(ownPage, false, false)
        awaitThat("the private seller: ${ownPage.view?.let { screenTexts(it) }}") {
            ownPage.view?.let { scrollToEnd(it); screenTexts(it).let { t -> t.any { "Private seller" in it } && t.any { "Alex B." in it } } } == true
        }
        assertTrue(screenTexts(ownPage.view!!).none { "More about the seller" in it })
        RootController.dismissAllModals(false)

        // A reserved listing offers to tell the user when it is available again: its button opens the notification form with
        // the user's e-mail; closing the listing closes the form.
        val reserved = ObdaLiaController(30004)
        RootController.showModal(reserved, false, false)
        awaitThat("the reserved listing's button") { reserved.view?.let { v -> screenTexts(v).any { "Notify me when available" in it } } == true }
        // The open sheet asks for one frame after another, so the looper is run in bounded steps while it shows.
        composeRoots(reserved.view!!).flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }.first { n ->
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { "Notify me when available" in it.text }
        }.config[SemanticsActions.OnClick].action!!.invoke()
        fun form() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        settleUntil("the notification form") { form()?.let { f -> "Activate form" in screenTexts(f) && "demo@example.com" in fieldTexts(f) } == true }
        RootController.dismissAllModals(false)
        settleUntil("the form closed") { form() == null }

        // The buyer protection page of the buyer's paid purchase opens over the account tab: the buyer answers "bought", the
        // server keeps the answer and the page closes.
        val entry = offMain { GlobalContext.get().get<BuyerProtectionRepository>().loadState() }!!.buyerProtectionEntryModels.single()
        RootController.tabController!!.select(TabItem.MyChrono24)
        awaitThat("buyer protection page") { screenTexts(activity.window.decorView).any { entry.watch!!.title!! in it } }
        val protection = RootController.topModal as BuyerProtectionController
        assertTrue(protection.activationOption!!.isShown && protection.cancellationOption!!.isShown)
        protection.activationOption!!.performClick()
        protection.sendAnswerButton!!.performClick()
        awaitThat("answer kept") { synchronized(server.state) { server.state.userData.values.flatMap { it.checkouts }.any { it.id == 8001L && it.buyerProtection == "Activation" } } }
        awaitThat("page closed") { RootController.topModal !== protection }
    }

    /** The images under [view] that a tap opens: clickable square nodes without a text. */
    private fun images(view: View) = composeRoots(view).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .filter { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text) == null &&
            n.size.width == n.size.height && n.size.width > 100 }

    /** Runs the main looper in bounded steps until [accept] holds; fails after 20 seconds. */
    private fun settleUntil(what: String, accept: () -> Boolean) {
        val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
        val end = System.currentTimeMillis() + 20_000
        while (!accept()) {
            repeat(400) { if (!looper.isIdle) looper.runOneTask() }
            if (System.currentTimeMillis() > end) throw AssertionError(what)
            Thread.sleep(20)
        }
    }

    /** The values of the text fields under [view]. */
    private fun fieldTexts(view: View) = composeRoots(view).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
        .mapNotNull { it.config.getOrNull(SemanticsProperties.EditableText)?.text }

    private fun composeRoots(v: View): List<RootForTest> = when (v) {
        is RootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { composeRoots(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Scrolls the Compose lists under [view] down step by step until a clickable node holds [text]. */
    private fun scrollUntil(view: View, text: String) {
        repeat(40) {
            val nodes = composeRoots(view).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            if (nodes.any { n -> n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { text in it.text } }) return
            nodes.mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 200f) }
            ShadowLooper.idleMainLooper()
        }
    }

    /** Scrolls each scrollable Compose node under [view] as far down as it goes. */
    private fun scrollToEnd(view: View) {
        fun roots(v: View): List<RootForTest> = when (v) {
            is RootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        roots(view).onEach { it.measureAndLayoutForTest() }.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
            .mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 100_000f) }
        ShadowLooper.idleMainLooper()
    }
}
