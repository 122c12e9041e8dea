/*
 * Routes each user action from the watch details screen to view model work, tracking, or one of
 * the callbacks passed in at construction. The handler is itself a function of FeedActionRoot, so
 * it can be handed to the UI as a single action sink. invoke dispatches through nested when blocks
 * over the action hierarchy. The watch currently shown comes from stateDelegate and is passed to
 * most tracker calls. Screen state such as the sheet action, shipping country and chart filter
 * state lives in the view model, and callback results are never used.
 */
package app.quavador

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.State
import app.chart.ChartFilterState
import app.chart.LoadedChartFilters
import app.chrono.ui.ComposeHelpers
import app.enummap.ChartFilterTrackingLambda
import app.feed.action.ActionTag
import app.feed.action.AddToNormeVio
import app.feed.action.AddToNormeVioWhenLoggedOut
import app.feed.action.BannerAction
import app.feed.action.BackClick
import app.feed.action.BuyButtonClick
import app.feed.action.RecommendKind as CarouselItemType
import app.feed.action.CheckoutButtonClick
import app.feed.action.CheckoutCountrySelected
import app.feed.action.ChartFilterSelect
import app.feed.action.ClearChartFilter
import app.feed.action.ReserveAction as ContactAction
import app.feed.action.WatchAction as ContactSellerAction
import app.feed.action.ContactSellerClick
import app.feed.action.ContentAction
import app.feed.action.DismissCurrent
import app.feed.action.FavoriteClick
import app.feed.action.FavoriteClick2
import app.feed.action.FeedAction
import app.feed.action.FeedActionRoot
import app.feed.action.FeedBannerClick
import app.feed.action.FullscreenClick
import app.feed.action.GoToNormeVio
import app.feed.action.SwipeAction as ImageAction
import app.feed.action.ItemClick
import app.feed.action.LoadData
import app.feed.action.Login
import app.feed.action.MerchantAction
import app.feed.action.MoreRatingsClick
import app.feed.action.OfferAction
import app.feed.action.OfferCountClick
import app.feed.action.OfferSelect
import app.feed.action.PhoneNumberClick
import app.feed.action.ProductAction
import app.feed.action.Refresh
import app.feed.action.ReloadWatch
import app.feed.action.ReportableAction
import app.feed.action.ReportableActionBase
import app.feed.action.ReservedNotificationClick
import app.feed.action.SellerMoreInfoClick
import app.feed.action.SellSimilarWatchClick
import app.feed.action.SimilarWatchClick
import app.feed.action.StarsRatingClick
import app.feed.action.SwipeAction2
import app.feed.action.SwipeAction3
import app.feed.action.SwipeFullScreenToggle
import app.feed.action.NormeVioAction
import app.feed.action.ObdaLiaContent
import app.feed.action.WebViewRequested
import app.feed.action.WhatsAppClick
import app.galsaza.OpenSellerWebPageTrackingLambda
import app.galsaza.ObdaLiaViewModel
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.ObdaLia.ActionButton
import com.branerix.mobile.model.domain.AnalyticsEvent
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingType

/**
 * Each action calls at most one constructor callback, once. stateDelegate must expose the
 * ActionTag now on screen, since it supplies the watch used for tracking.
 */
class ObdaLiaActionHandler(
    private val context: Context,
    private val viewModel: ObdaLiaViewModel,
    private val onWatchClick: (Long) -> Any?,
    private val onFavoriteWatch: (Long) -> Any?,
    private val onOpenFullScreenImagePager: (ObdaLia, Int?) -> Any?,
    private val onActionButtonClick: (ActionButton) -> Any?,
    private val onContactSellerClick: (Uri) -> Any?,
    private val onReservedNotificationClick: () -> Any?,
    private val onOpenDealerPage: (ObdaLia) -> Any?,
    private val onSellWatch: (Long) -> Any?,
    private val onGoToNormeVio: (Long) -> Any?,
    private val onAddToNormeVio: (Long) -> Any?,
    private val onAddToNormeVioWhenLoggedOut: (Long) -> Any?,
    private val onLogin: () -> Any?,
    private val onFeedTeaserClick: () -> Any?,
    private val onSubviewClick: (ContentAction) -> Any?,
    private val onSearchForAdsByDealer: (Long) -> Any?,
    private val onOpenWebView: (Uri) -> Any?,
    private val onOpenObdaLiaWebView: (Uri) -> Any?,
    private val onBackClick: () -> Any?,
    private val stateDelegate: State<ActionTag?>
) : Function1<FeedActionRoot, Unit> {
    /**
     * Handles one action synchronously. Plain names such as LoadData, Refresh or Login match
     * singleton actions by equality, while is checks match action classes that carry data.
     */
    override fun invoke(action: FeedActionRoot) {
        // The current watch is read from stateDelegate on every call, not captured at
        // construction. If the state is null or not ObdaLiaContent, watch is null and every
        // tracking call below that uses it receives null.
        val content = stateDelegate.value as? ObdaLiaContent
        val watch = content?.obdaLia

        when (action) {
            // LoadData starts loading without tracking. CheckoutCountrySelected below also calls
            // startDataLoading, after it changes the shipping country.
            LoadData -> viewModel.startDataLoading()
            // perform takes a lambda that returns the watch, not the watch itself. Here the lambda
            // yields the watch read at the top of invoke, which may be null.
            ReloadWatch -> viewModel.tracker.reloadWatchAction.perform { watch }

            is SellSimilarWatchClick -> action.details.sellWatchId?.let(onSellWatch)
            is ContentAction -> onSubviewClick(action)

            is ReportableActionBase -> {
                // A ReportableAction either leaves the screen, for ReservedNotificationClick, or
                // goes to the view model's sheet handling. DismissCurrent closes the sheet
                // instead.
                when (action) {
                    is ReportableAction -> when (action) {
                        ReservedNotificationClick -> onReservedNotificationClick()
                        else -> viewModel.handleSheetAction(action)
                    }
                    is DismissCurrent -> {
                        // Setting sheetAction to null closes the current sheet. The screen view is
                        // tracked again only when the action asks for it. That tracking uses the
                        // watch carried by the action, not the one from stateDelegate.
                        viewModel.sheetAction.value = null
                        if (action.trackScreen) viewModel.trackViewDetails(action.watch)
                    }
                }
            }

            is BannerAction -> when (action) {
                is ItemClick -> {
                    // Each carousel type has its own tracking context, and the related watches are
                    // reported under dealerWatches. Since this when is exhaustive over the enum, a
                    // new CarouselItemType must be mapped here before the code compiles.
                    when (action.type) {
                        CarouselItemType.Related -> viewModel.tracker.trackCarousel(watch, TrackingContext.dealerWatches, TrackingType.click)
                        CarouselItemType.Similar -> viewModel.tracker.trackCarousel(watch, TrackingContext.similarWatches, TrackingType.click)
                        CarouselItemType.Recommend -> viewModel.tracker.trackCarousel(watch, TrackingContext.recommendedWatches, TrackingType.click)
                    }
                    // Tracking runs before navigation, so the click is recorded against the watch
                    // still shown. The id navigated to belongs to the carousel item, not to the
                    // current watch.
                    onWatchClick(action.watch.id)
                }
                is SwipeAction2 -> {
                    // Swipes are only tracked, per carousel type, and never navigate.
                    when(action.type) {
                        CarouselItemType.Related -> viewModel.tracker.dealerWatchesAction.perform { watch }
                        CarouselItemType.Similar -> viewModel.tracker.similarWatchesAction.perform { watch }
                        CarouselItemType.Recommend -> viewModel.tracker.recommendedWatchesAction.perform { watch }
                    }
                }
                is FavoriteClick2 -> onFavoriteWatch(action.watch.id)
                // The feed teaser click hands off to the caller with no tracking here.
                FeedBannerClick.Default -> onFeedTeaserClick()
            }
            is FeedAction -> when (action) {
                is MoreRatingsClick -> {
                    viewModel.currentDetails()
                    // Tracks the button interaction and logs a catalog view of the dealer ratings
                    // before the ratings web view opens.
                    viewModel.tracker.analytics.trackEvent(AnalyticsEvent.interactButton, MoreRatingsTrackingLambda())
                    viewModel.catalogViewLog.logVisit(CatalogViewId.checkoutRatingsOfDealer)
                    onOpenWebView(action.dealerRatingsUrl)
                }
                // SwipeAction3 is accepted and ignored.
                SwipeAction3 -> Unit
                is StarsRatingClick -> {
                    onOpenWebView(action.url)
                }
            }
            is ProductAction -> when (action) {
                is FavoriteClick -> onFavoriteWatch(action.watch.id)
                is SimilarWatchClick -> {
                    // Clicks on last viewed watches are tracked with a null watch, unlike the
                    // carousel clicks above.
                    viewModel.tracker.trackCarousel(
                        watch = null,
                        context = TrackingContext.lastViewedWatches,
                        type = TrackingType.click,
                    )
                    onWatchClick(action.watch.id)
                }
                // Refresh is tracked with no watch and starts no loading here.
                Refresh -> viewModel.tracker.refreshAction.perform { null }
                BackClick -> onBackClick()
            }

            is ImageAction -> when (action) {
                is FullscreenClick -> {
                    // Uses action.watch, not the state watch, for tracking, the view log and the
                    // pager. imageIndex may be null and is passed on as it is.
                    viewModel.tracker.trackCarousel(action.watch, TrackingContext.detailImage, TrackingType.click)
                    viewModel.catalogViewLog.logVisit(CatalogViewId.imageDetailView, action.watch.id)
                    onOpenFullScreenImagePager(action.watch, action.imageIndex)
                }
                is SwipeFullScreenToggle -> viewModel.tracker.fullscreenToggle.perform { watch }
            }

            is OfferAction -> when (action) {
                is CheckoutCountrySelected -> {
                    // Stores the selected country first and then reloads the details, so the new
                    // country is in place before loading begins.
                    viewModel.shippingCountry = action.countryCode
                    viewModel.startDataLoading()
                }
                is BuyButtonClick -> {
                    // BuyButtonClick and CheckoutButtonClick take the same path: track the button
                    // with the current watch, then hand the button to the caller.
                    viewModel.trackButtonClick(action.button, watch)
                    onActionButtonClick(action.button)
                }
                is WebViewRequested -> {
                    onOpenObdaLiaWebView(action.uri)
                }
                // Does nothing while no ObdaLiaContent is shown.
                OfferSelect -> watch?.let { onWatchClick(it.id) }

                is CheckoutButtonClick -> {
                    viewModel.trackButtonClick(action.button, watch)
                    onActionButtonClick(action.button)
                }
            }

            is MerchantAction -> when (action) {
                is OfferCountClick -> onSearchForAdsByDealer(action.merchantId)
                is SellerMoreInfoClick -> {
                    // The seller web page event is built from action.details, the same object then
                    // passed to onOpenDealerPage.
                    viewModel.tracker.analytics.trackEvent(
                        eventName = AnalyticsEvent.interactButton,
                        builder = OpenSellerWebPageTrackingLambda(action.details),
                    )
                    onOpenDealerPage(action.details)
                }
            }

            is ContactAction -> when(action) {
                is PhoneNumberClick -> ComposeHelpers.dialNumber(context, action.number)
                is WhatsAppClick -> ComposeHelpers.openUrl(context, action.number)
            }

            is ContactSellerAction -> {
                // Only ContactSellerClick does anything, and any other ContactSellerAction is
                // ignored. The button is optional, so a click without one opens the URL without
                // tracking.
                if (action is ContactSellerClick) {
                    action.button?.let { viewModel.trackButtonClick(it, watch) }
                    onContactSellerClick(action.url)
                }
            }

            is NormeVioAction -> {
                when(action) {
                    is GoToNormeVio -> {
                        // Tracks the interaction before calling onGoToNormeVio with the item id.
                        viewModel.tracker.analytics.trackEvent(AnalyticsEvent.interactButton, TrackWatchInCollectionDataLambda())
                        onGoToNormeVio(action.normeVioItemId)
                    }
                    is AddToNormeVio -> onAddToNormeVio(action.productId)
                    is ChartFilterSelect -> {
                        val chartFilter = action.chartFilter
                        viewModel.currentDetails()
                        viewModel.tracker.analytics.trackEvent(AnalyticsEvent.interactButton, ChartFilterTrackingLambda(chartFilter))
                        // Each step is an as? cast, so chartState, filtersLoaded and
                        // selectedFilterLoaded become null whenever the filters are not in the
                        // loaded state. In that case nothing is requested.
                        val chartState = viewModel.chartFilterState.value as? ChartFilterState
                        val filtersLoaded = chartState?.filters
                        val selectedFilterLoaded = filtersLoaded as? LoadedChartFilters
                        // Only request data for a filter that has not been loaded yet
                        if (
                            selectedFilterLoaded != null &&
                            !selectedFilterLoaded.filters.containsKey(chartFilter.value)
                        ) {
                            // Example: if the loaded map has keys for filters A and B and the user
                            // selects C, C's value is missing, so onBuyButtonClick(C) runs.
                            // Selecting A again requests nothing.
                            viewModel.onBuyButtonClick(chartFilter)
                        }
                    }

                    is AddToNormeVioWhenLoggedOut -> {
                        // Both logged-out paths, this one and Login, track an interaction before
                        // handing off to their callback.
                        viewModel.tracker.analytics.trackEvent(AnalyticsEvent.interactButton, AddToNormeVioWhenLoggedOutLambda())
                        onAddToNormeVioWhenLoggedOut(action.productId)
                    }
                    Login -> {
                        viewModel.tracker.analytics.trackEvent(AnalyticsEvent.interactButton, LoginFromAddToNormeVioButtonLambda())
                        onLogin()
                    }
                    // ClearChartFilter calls onBuyButtonClick with null. It does so without
                    // tracking and without the loaded-filters check used for ChartFilterSelect.
                    ClearChartFilter -> viewModel.onBuyButtonClick(null)
                }
            }
        }
    }
}
