/*
 * Hosts the sell tab as a view controller that renders SellScreen in Compose, with a session view
 * model and two NorbeNia view models obtained through viewModel(). Each time its view is attached,
 * load() sets the login state from the session repository, asks the offers model to reload if
 * logged in, and loads sales. It also starts the add-ad flow, opens an ad template in the external
 * browser and supplies the nav bar item.
 */
package com.branerix.mobile.feature.sell

import api.request.norbenia.AdsFunnelOrigin
import android.content.Context
import app.chrono.ui.ComposeHelpers
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointController
import com.branerix.mobile.feature.sell.ads.add.entrypoint.AddAdsEntryPointFullScreenController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsFullscreenController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.viewcontroller.ViewController
import navbaritems.createItemView
import navigation.showController
import app.norbenia.NorbeNiaViewModel as PrivateSellerViewModel
import app.filter.NorbeNiaViewModel as SalesViewModel
import app.browser.di.SessionViewModel
import app.session.SessionUiState.LoggedIn as LoggedInState
import app.session.SessionUiState.LoggedOut as LoggedOutState
import urls.prepareChronoUrlForExternalBrowser

internal class SellController : ViewController() {

    val viewModel: SessionViewModel by viewModel()
    val offersViewModel: PrivateSellerViewModel by viewModel()
    val salesViewModel: SalesViewModel by viewModel()

    init {
        title = translations.translate("norbeNia.navBar.sell")
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellScreen(
            context = context,
            viewModel = viewModel,
            offersViewModel = offersViewModel,
            salesViewModel = salesViewModel,
            activeController = this@SellController,
        )
    }

    /**
     * The variant flag is read at call time. When it is set the entry-point flow opens, otherwise
     * the item-search flow opens, and both are wrapped in a fullscreen controller and animated.
     */
    fun createNewOffer(origin: AdsFunnelOrigin) {
        if (viewModel.isVariant1Active.value) {
            showController(AddAdsEntryPointFullScreenController(AddAdsEntryPointController(origin)), animated = true)
        } else {
            showController(AddAdsFullscreenController(AddAdsItemSearchController(origin)), animated = true)
        }
    }

    fun load() {
        // The login state is written directly into the view model's state before the two data
        // loads start.
        viewModel._uiState.value =
            if (viewModel.sessionRepository.isLoggedIn()) LoggedInState else LoggedOutState
        offersViewModel.reloadIfLoggedIn()
        salesViewModel.loadSales()
    }

    override fun attachedView() {
        super.attachedView()
        load()
    }

    fun createAdInBrowser(productId: Long) {
        // Throws IllegalStateException if the controller has no context.
        val context = checkNotNull(context)
        // The URL is the prepared base URL plus the encoded path offer/index.htm, with
        // templateProductId added; for example, product id 42 adds templateProductId=42.
        viewModel.urlRepository.prepareChronoUrlForExternalBrowser {
            baseUrl().buildUpon().appendEncodedPath("offer/index.htm").build()
        }.buildUpon().appendQueryParameter(
            "templateProductId", productId.toString(),
        ).build().run {
            ComposeHelpers.openInChrome(context, this)
        }
    }

    override fun getNavBarDescriptor() = super.getNavBarDescriptor().apply {
        setItems(listOf { context: Context ->
            createItemView(context) { SellNavBarActions(controller = this@SellController) }
        })
    }

    /**
     * Returning from a modal reloads offers only, not sales or session state.
     */
    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        offersViewModel.reloadIfLoggedIn()
    }
}
