/*
 * Shows a dealer's details as a Compose screen and turns a click on the offer count into a search
 * for that dealer's offers. Merchant actions reach handleDealerDetailsAction from two sources:
 * directly from the screen's onAction, and, after attach, from the view model's benefitActions
 * flow. Only OfferCountClick leads anywhere. It builds search parameters holding the merchant id
 * and pushes a search result controller onto the navigation stack.
 */
package com.branerix.mobile.feature.seller.details

import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.viewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.feed.action.MerchantAction
import app.feed.action.OfferCountClick
import sellerdetails.SellerDetailsScreen

/**
 * The dealer details (or: seller details) screen.
 */
class SellerDetailsController(
    private val dealer: Dealer,
) : BaseViewController() {

    private val viewModel by viewModel {
        SellerDetailsViewModel(dealer = dealer)
    }

    init {
        setTitle(getTranslations().translate("dealer-details.summary.title"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        val viewModel = viewModel
        val viewState by remember(viewModel) { viewModel.viewState }.collectAsState()

        SellerDetailsScreen(
            viewState = viewState,
            onAction = ::handleDealerDetailsAction,
        )
    }

    private fun handleDealerDetailsAction(action: MerchantAction) = when (action) {
        is OfferCountClick -> {
            onOfferCountClick(action.merchantId)
        }
        // MerchantAction is a Java interface, so other actions are possible; they need nothing
        // here.
        else -> Unit
    }

    /**
     * Example: a seller id of 42 gives query parameters with the merchant id filter set to 42, and
     * the pushed search result controller receives those parameters.
     */
    private fun onOfferCountClick(sellerId: Long) {
        val queryParams = SearchParameters(QueryParams.build {
            addParam(SearchFilterKey.MerchantIdKey, sellerId)
        })

        val newController = SearchResultController(queryParams)

        navigationPush(newController, animated = true)
    }

    override fun attachedView() {
        super.attachedView()

        viewModel.trackScreen()
        // The view model passes its emit callback to the offer count row, so actions arriving here
        // use the same handler as screen actions; a new collection starts each time attachedView
        // runs.
        viewModel.benefitActions
            .onEach { action -> handleDealerDetailsAction(action) }
            .launchIn(this)
    }
}
