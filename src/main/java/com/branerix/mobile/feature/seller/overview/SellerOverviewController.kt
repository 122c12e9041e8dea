/*
 * Hosts the seller overview screen: it creates a SellerOverviewViewModel for sellerId, renders the
 * Compose screen and turns the screen's callbacks into navigation pushes for reviews, details,
 * imprint, a web page, search results and resolution information. Carousel actions go through
 * handleCarouselAction to tracking, favorite toggling or the feed tab. A permission launcher
 * reports denied notification requests to the view model. watchId only decides whether opening the
 * imprint also starts the phone-number logging coroutine.
 */
package com.branerix.mobile.feature.seller.overview

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.seller.details.SellerDetailsController
import com.branerix.mobile.feature.seller.imprint.SellerImprintController
import com.branerix.mobile.feature.seller.resolutioninformation.SellerResolutionInformationController
import com.branerix.mobile.feature.seller.review.SellerReviewController
import com.branerix.mobile.feature.obdalia.ObdaLiaController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.commonSeller
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.viewcontroller.ViewController
import app.dealerdetails.CarouselAction
import app.dealerdetails.FavoriteClick
import app.dealerdetails.ItemClick
import app.dealerdetails.LogSellerPhoneNumbersCoroutine
import app.dealerdetails.ToggleFavoriteCoroutine
import org.koin.core.component.inject
import kotlinx.coroutines.launch
import permission.registerForActivityResult
import app.di.CatalogViewLogRepository
import app.model.shared.HtmlText
import navigation.findChronoTabController
import com.branerix.mobile.viewcontroller.viewModel

class SellerOverviewController(
    private val sellerId: Long,
    internal val watchId: Long? = null
) : ViewController() {
    internal val catalogViewLogRepository by inject<CatalogViewLogRepository>()

    init {
        // the seller's name is not known here, so the common seller title is shown
        title = translations.commonSeller()
    }

    // a denied notification permission request is reported to the view model
    internal val permissionRequestLauncher by lazy {
        // Registration happens on first access because of lazy, and the launcher is null if
        // activityResultRegistry is null at that moment. A grant does nothing here; only a denial
        // reaches the view model.
        activityResultRegistry?.registerForActivityResult { granted ->
            if (!granted) {
                viewModel.reportDeniedNotificationPermission()
            }
        }
    }

    private val viewModel: SellerOverviewViewModel by viewModel {
        SellerOverviewViewModel(sellerId)
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellerOverviewScreen(
            viewModel = viewModel,
            onShowReviews = ::showReviews,
            onShowMore = ::showMore,
            onShowDetails = ::showDetails,
            onShowImprint = ::showImprint,
            onShowCurrentOffers = ::showCurrentOffers,
            onCarouselAction = ::handleCarouselAction,
            onShowResolutionInformation = ::showResolutionInformation
        )
    }

    /**
     * Item clicks pass only the watch id onward, while favorite clicks need the whole Watch.
     */
    internal fun handleCarouselAction(action: CarouselAction) {
        when (action) {
            is ItemClick -> carouselItemClick(action.watch.id)
            is FavoriteClick -> carouselFavoriteClick(action.watch)
            // Swipe and FeedBannerClick are matched by identity rather than with is, so they are
            // single instances.
            CarouselAction.Swipe -> carouselSwipe()
            CarouselAction.FeedBannerClick -> feedBannerClick()
        }
    }

    private fun feedBannerClick() {
        // If no enclosing tab controller is found, the banner click does nothing.
        findChronoTabController()?.showFeed()
    }

    private fun carouselItemClick(watchId: Long) {
        // The click is tracked before the detail screen is pushed.
        viewModel.trackTopOfferClick()
        navigationPush(
            ObdaLiaController(watchId),
            animated = true
        )
    }

    private fun carouselFavoriteClick(watch: Watch) {
        // The toggle runs as a coroutine launched with this controller and the tapped watch.
        launch(block = ToggleFavoriteCoroutine(this, watch))
    }

    private fun carouselSwipe() {
        // Only the view model decides how often a swipe is tracked.
        viewModel.onTopOffersCarouselSwiped()
    }

    internal fun showReviews(dealer: Dealer) {
        navigationPush(
            SellerReviewController(dealer),
            animated = true
        )
    }

    internal fun showMore(moreTextUrl: Uri) {
        navigationPush(
            WebController(moreTextUrl),
            animated = true
        )
    }

    internal fun showDetails(dealer: Dealer) {
        navigationPush(
            SellerDetailsController(dealer),
            animated = true
        )
    }

    /**
     * For example, a merchant id of 42 opens search results filtered by MerchantIdKey = 42.
     */
    internal fun showCurrentOffers(currentOffersMerchantId: Long) {
        navigationPush(
            SearchResultController(
                SearchParameters(QueryParams.build {
                    addParam(SearchFilterKey.MerchantIdKey, currentOffersMerchantId)
                })
            ),
            animated = true
        )
    }

    internal fun showImprint(dealer: Dealer) {
        // A dealer without an imprintId returns here, so nothing is pushed and no logging starts.
        val imprintId = dealer.imprintId ?: return

        // The imprint screen receives the dealer's imprintId, not this controller's sellerId.
        navigationPush(
            SellerImprintController(dealerId = imprintId),
            animated = true
        )

        // Phone-number logging starts only when this overview was opened with a watchId, and only
        // after the imprint has been pushed.
        when (watchId != null) {
            true -> launch(block = LogSellerPhoneNumbersCoroutine(this))
            false -> {}
        }
    }

    internal fun showResolutionInformation(text: HtmlText) {
        navigationPush(
            SellerResolutionInformationController(text),
            animated = true
        )
    }

    override fun attachedView() {
        super.attachedView()
        // Unlike the imprint controller, this screen is not tracked again when a modal over it
        // closes.
        viewModel.trackScreen()
    }
}
