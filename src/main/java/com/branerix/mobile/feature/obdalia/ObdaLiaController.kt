/*
 * Shows one listing's detail screen as Compose content and turns the content's callbacks into
 * navigation pushes, login prompts, favorite toggles, sharing and view-model calls. A lazily built
 * view model, created from the constructor arguments, holds all listing state. When the view
 * attaches, the controller starts coroutines that observe the details, the login state and the
 * favorite state, and it flushes the catalog view log when the view detaches. The navigation bar
 * carries a share icon and a favorite button, and the button's icon is re-synced each time the
 * view model's favorite state emits. searchHash and clickPos travel with favorite toggles of this
 * watch as tracking values and are appended to action-button URLs as query parameters.
 */
package com.branerix.mobile.feature.obdalia

import android.animation.AnimatorInflater
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.view.children
import app.ui.util.openCustomTab as openInCustomTab
import com.branerix.mobile.NavigationBarState.Hidden as HideNavigationBar
import com.branerix.mobile.RootController
import com.branerix.mobile.feature.imageviewer.FullScreenImagePagerController
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.seller.contact.SellerContactController
import com.branerix.mobile.feature.seller.overview.SellerOverviewController
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.feature.obdalia.subpages.attributes.AttributesController
import com.branerix.mobile.feature.obdalia.subpages.description.DescriptionController
import com.branerix.mobile.feature.obdalia.subpages.security.SecurityController
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.domain.ImagePagerData
import com.branerix.mobile.model.domain.SearchFilterKey
import com.branerix.mobile.model.domain.TrackingContext
import com.branerix.mobile.model.domain.TrackingEventName
import com.branerix.mobile.model.util.QueryParams
import com.branerix.mobile.viewcontroller.ViewController
import com.google.android.play.core.review.ReviewManagerFactory
import app.browser.di.findActivity
import app.browser.di.startActivitySafely
import navigation.findChronoTabController
import ui.setClickAction
import app.imageloader.showAuthentication
import favorite.FavoriteButton
import java.text.NumberFormat
import java.util.Currency
import kotlinx.coroutines.launch
import android.widget.LinearLayout.LayoutParams as LayoutParamsHolder
import app.model.shared.LoginSource
import login.toLoginSource
import app.ui.navigation.NavigationState
import widgets.iconButton as createIconView
import navbarutils.iconPadding
import navbarutils.iconSize
import permission.registerForActivityResult as registerPermissionRequest
import navigation.showController
import com.branerix.mobile.model.api.shared.SearchParameters
import obdalia.ObdaLiaContent
import app.galsaza.ObdaLiaViewModel
import app.di.translations
import app.feed.action.ContentAction
import app.feed.action.DescriptionClick
import app.feed.action.DetailsClick
import app.feed.action.SecurityClick
import app.feed.action.ReservedNotificationClick as ToggleReservedNotification
import app.feed.action.ObdaLiaContent as ObdaLiaLoaded
import app.feed.action.ObdaLiaViewModelParameters

/**
 * watchId is the listing this screen shows. checkoutId and hotLabel reach only the view-model
 * parameters, while searchHash and clickPos are also used for tracking and URLs in this class.
 */
class ObdaLiaController(
    private val watchId: Long,
    checkoutId: Long? = null,
    hotLabel: String? = null,
    val searchHash: String? = null,
    val clickPos: Int? = null
) : ViewController(isStateful = true) {

    // ======== D E P E N D E N C I E S ========

    val viewModel: ObdaLiaViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The view model is built on first access without synchronization, so it should only be
        // touched from one thread; the factory packs all five constructor arguments into the
        // parameters it receives.
        vmDependenciesFactory {
            ObdaLiaViewModelParameters(watchId, checkoutId, hotLabel, searchHash, clickPos)
        }
    }

    private val permissionRequestLauncher by lazy {
        // The launcher registers on first use and stays null when no activity result registry is
        // available; each denied request bumps the stored request count.
        activityResultRegistry?.registerPermissionRequest { granted ->
            if (!granted) {
                viewModel.notificationPermissionRepository.incrementRequestCount()
            }
        }
    }

    init {
        setTitle(getTranslations().translate("galsaZaView.title"))
        // This controller is marked exclusive in the navigation stack.
        isExclusiveInNavigationStack = true
    }

    // ======== U S E R  A C T I O N S ========

    fun onWatchClick(id: Long) {
        // The pushed screen gets only the id, so it has no searchHash or clickPos for tracking.
        navigationPush(ObdaLiaController(id), true)
    }

    fun onSearchForAdsByDealer(merchantId: Long) {
        // This opens a search result list filtered to a single merchant id.
        val parameters = SearchParameters(QueryParams.build {
            addParam(SearchFilterKey.MerchantIdKey, merchantId)
        })

        navigationPush(SearchResultController(parameters), true)
    }

    /**
     * Nothing happens when no enclosing tab controller is found.
     */
    fun onFeedTeaserClick() = findChronoTabController()?.showFeed()

    fun onOpenObdaLiaWebView(url: Uri) {
        navigationPush(ObdaLiaWebController(url), true)
    }

    fun onOpenWebView(url: Uri) {
        navigationPush(WebController(url), true)
    }

    private fun onAttributesDeeplinkClick(searchParameters: SearchParameters, trackingContext: TrackingContext?) {
        // The click is tracked against the currently loaded details before the search screen
        // opens.
        viewModel.trackTextLinkClick(viewModel.currentDetails(), trackingContext)

        navigationPush(SearchResultController(searchParameters), true)
    }

    fun onOpenDealerPage(details: ObdaLia) {
        // This opens only when the seller has a dealer; a private seller's listing does nothing
        // here.
        details.seller?.dealer?.id?.let {
            navigationPush(SellerOverviewController(it, details.sellerId), true)
        }
    }

    fun onOpenFullScreenImagePager(details: ObdaLia, imageIndex: Int) {
        val cacheKey = viewModel.obdaLiaCacheKey
        val urls = details.imageUrls()
        val refs = viewModel.watchId
        // Captions are keyed by image position and only include images that have one, e.g. images
        // with captions "a", none, "b" give {0: "a", 2: "b"}.
        val captions = buildMap {
            details.images?.forEachIndexed { index, image -> image.caption?.let { put(index, it) } }
        }

        val data = ImagePagerData(cacheKey, urls, imageIndex, refs, captions)
        showController(FullScreenImagePagerController(data), false)
    }

    fun onAddToNormeVioWhenLoggedOut(productId: Long) {
        // The screen reloads only when login reports true; a null or false result leaves it
        // unchanged.
        showAuthentication(LoginSource.NormeVio) { loggedIn ->
            if (loggedIn == true) {
                viewModel.reload()
            }
        }
    }

    fun onAddToNormeVio(productId: Long) {
        // The request runs in a coroutine, so this returns before the catalog call finishes.
        launch { viewModel.requestAddWatchToCatalog(productId) }
    }

    fun onFavoriteWatch(id: Long) {
        launch { toggleFavorite(id) }
    }

    fun onGoToNormeVio(normeVioItemId: Long) {
        showController(ShowNormeVioItemDetailsController(normeVioItemId), true)
    }

    fun onSellWatch(productId: Long) = findChronoTabController()?.sellWatch(productId)

    fun onBackClick() {
        // Back handling runs first, and then this controller is popped with animation.
        backPressed()
        navigationPop(true)
    }

    fun hideNavigationBar() {
        RootController.onNavigationBarChange(HideNavigationBar)
    }

    fun reloadController() {
        val view = this.view
        // The reload happens only while the view is attached to a window, so calls made while the
        // screen is hidden or destroyed are ignored.
        if (view != null && view.isAttachedToWindow) {
            viewModel.reload()
        }
    }

    // Toggles the favorite state; tracking parameters are only attached for the watch shown here
    suspend fun toggleFavorite(watchId: Long) {
        // Only this screen's own watch carries searchHash and clickPos; any other id is toggled
        // without tracking values.
        if (watchId == this.watchId) {
            toggleFavorite(
                watchId,
                notificationPermissionLauncher = permissionRequestLauncher,
                source = searchHash,
                position = clickPos
            )
        } else {
            toggleFavorite(watchId, notificationPermissionLauncher = permissionRequestLauncher)
        }
    }

    fun updateFavoriteButton() {
        // This looks up the first FavoriteButton among the bar's right-side views; with no bar or
        // no such button, nothing changes.
        val favoriteButton = getNavBarDescriptor().navigationBar?.let { navigationBar ->
            val rightItems = navigationBar.navigationViews.rightContainer
            rightItems.children.firstOrNull { it is FavoriteButton } as FavoriteButton?
        }

        if (favoriteButton != null) {
            // The animation runs only when the shown state differs from the view model's, so
            // repeated emissions of the same state do not replay it; the flag is set afterwards.
            if (favoriteButton.isFavorite != viewModel.isInNotepad()) {
                favoriteButton.toggleAnimator.start()
            }

            favoriteButton.isFavorite = viewModel.isInNotepad()
        }
    }

    fun onContactSellerClick(contactUrl: Uri) {
        // The view-model call is launched and not awaited, so navigation below happens at once.
        launch { viewModel.contactSeller(contactUrl) }
        // A dealer's listing opens the contact form to its dealer; a private seller's (no dealer) opens the contact url in
        // the listing's web screen, as the listing's other links do.
        val dealer = viewModel.currentDetails()?.seller?.dealer
        if (dealer != null) {
            navigationPush(SellerContactController(dealer.id, dealer.name.orEmpty()), true)
        } else {
            onOpenObdaLiaWebView(contactUrl)
        }
    }

    fun onReservedNotificationClick() {
        // Logged-out users must log in first, and the toggle is sent only if login succeeds;
        // logged-in users toggle directly.
        if (!viewModel.isLoggedIn()) {
            showAuthentication { loggedIn ->
                if (loggedIn == true) {
                    viewModel.handleSheetAction(ToggleReservedNotification)
                }
            }
        } else {
            viewModel.handleSheetAction(ToggleReservedNotification)
        }
    }

    private fun requestAppRating() {
        // Without an activity, no review is requested. A failed review request does nothing, while
        // a launched flow resets the rating repository when it completes.
        val activity = context?.findActivity() ?: return
        val manager = ReviewManagerFactory.create(activity)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result ?: return@addOnCompleteListener
                manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
                    viewModel.appRatingRepository.reset()
                }
            }
        }
    }

    /**
     * Because this is an expression body, the branches must cover every ContentAction case to
     * compile; each pushes a subpage built from the action's details.
     */
    fun onSubviewClick(action: ContentAction) = when (action) {

        is DescriptionClick -> navigationPush(DescriptionController(action.details), true)

        is DetailsClick -> navigationPush(
            AttributesController(action.details) { searchParameters, trackingContext ->
                onAttributesDeeplinkClick(searchParameters, trackingContext)
            },
            true
        )

        is SecurityClick -> navigationPush(SecurityController(action.details), true)
    }

    fun onActionButtonClick(button: ObdaLia.ActionButton) {
        // If the button needs no login, the block runs without a prompt. Otherwise it runs only
        // when loggedIn is true, and a button without a url does nothing.
        withOptionalLogin(button.requiresLogin, button.type.toLoginSource()) { loggedIn ->
            if (loggedIn || !button.requiresLogin) {
                val url = button.url

                if (url != null) {
                    // Tracking values are added only when present, e.g. a url with query id=5,
                    // searchHash "h" and clickPos 3 becomes id=5&searchHash=h&clickPos=3.
                    val builder = url.buildUpon()
                    searchHash?.let { builder.appendQueryParameter("searchHash", it) }
                    clickPos?.let { builder.appendQueryParameter("clickPos", it.toString()) }
                    val targetUri = builder.build()

                    when (button.type) {
                        // customTab buttons open outside the navigation stack; every other type
                        // opens in the listing's web screen.
                        ObdaLia.ActionType.customTab -> context?.openInCustomTab(targetUri)
                        else -> navigationPush(ObdaLiaWebController(targetUri), true)
                    }
                }
            }
        }
    }

    // ======== S Y S T E M  C A L L S ========

    private fun setupFavoriteButton() {
        // The initial state is fetched once, while the second coroutine keeps the navigation-bar
        // button in step with each later favorite change.
        launch { viewModel.requestInitialFavoriteState() }
        launch { viewModel.favoriteState.collect { updateFavoriteButton() } }
    }

    override fun createView(context: Context): ViewGroup = createComposeView(context) {
        ObdaLiaContent(this@ObdaLiaController)
    }

    override fun attachedView() {
        super.attachedView()
        // Registration comes first so the rating popup can call requestAppRating; the buy-button
        // state is then cleared with null before observation starts.
        viewModel.appRatingRepository.withAppRatingPopup(::requestAppRating)
        viewModel.onBuyButtonClick(null)
        launch { viewModel.observeDetails() }
        setupFavoriteButton()
        launch { viewModel.observeLoginState() }
        val state = viewModel.obdaLiaResult.value
        // The view event is tracked here only if details are already loaded, such as when a cached
        // result is reattached.
        if (state is ObdaLiaLoaded) {
            viewModel.trackViewDetails(state.obdaLia)
        }
    }

    override fun detachedView() {
        super.detachedView()
        // Pending catalog view items are flushed whenever the screen leaves the window.
        viewModel.catalogViewLog.notifyPendingItems()
    }

    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        // After a modal closes, the buy-button state is cleared again, the view is re-tracked and
        // pending items are flushed; the bar is hidden only once details are loaded.
        viewModel.onBuyButtonClick(null)
        viewModel.trackViewDetails(viewModel.currentDetails())
        viewModel.catalogViewLog.notifyPendingItems()
        if (viewModel.obdaLiaResult.value is ObdaLiaLoaded) {
            hideNavigationBar()
        }
    }

    override fun getNavBarDescriptor(): NavigationState {
        // Two item factories are added to the inherited descriptor, a share icon and a favorite
        // button, each built with the context passed in.
        val navBarDescriptor = super.getNavBarDescriptor()
        with(navBarDescriptor) {
            setItems(
                listOf(
                    { ctx: Context ->
                        createIconView(ctx, 2131231272) {
                            // Sharing needs the view's context and loaded details; otherwise the
                            // tap does nothing and nothing is tracked.
                            view?.context?.let { context ->
                                val details = viewModel.currentDetails()
                                val shareIntent = if (details != null) {
                                    viewModel.tracker.trackEvent(TrackingEventName.share) {}
                                    val sendIntent = Intent(Intent.ACTION_SEND)
                                    sendIntent.type = "text/plain"
                                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, ObdaLiaViewModel.shareTitle(details))
                                    val title = ObdaLiaViewModel.shareTitle(details)
                                    val localization = viewModel.localizationRepository
                                    // A zero amount shows the price-on-request text, and a missing
                                    // price gives an empty string. Otherwise the amount is
                                    // formatted in the listing currency for the current locale
                                    // with no forced decimals, e.g. 12500.0 USD in US English
                                    // gives "$12,500".
                                    val price = details.price?.let { price ->
                                        if (price.amount == 0.0) {
                                            localization.translations.translate("priceOnRequest.label")
                                        } else {
                                            val currencyFormat = NumberFormat.getCurrencyInstance(localization.currentLocale)
                                            currencyFormat.currency = Currency.getInstance(price.currencyCode)
                                            currencyFormat.minimumFractionDigits = 0
                                            currencyFormat.format(price.amount)
                                        }
                                    } ?: ""
                                    // When a price hint exists the price line is left out, so the
                                    // text is the title and the share url only.
                                    val text = if (details.priceHint != null) {
                                        "$title\n${details.shareUrl}"
                                    } else {
                                        "$title\n$price\n${details.shareUrl}"
                                    }
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                                    Intent.createChooser(
                                        sendIntent,
                                        localization.translations.translate("obdaLia.shareWith.title")
                                    )
                                } else {
                                    null
                                }

                                if (shareIntent != null) {
                                    // The chooser is started through startActivitySafely instead
                                    // of a direct startActivity call.
                                    context.startActivitySafely(shareIntent)
                                }
                            }
                        }
                    },
                    { ctx: Context ->
                        FavoriteButton(ctx, null, 0).apply {
                            // The toggle animator is loaded from resources, stored on the button
                            // and targeted at it, so updateFavoriteButton can start it later.
                            val animator = AnimatorInflater.loadAnimator(ctx, 2130837539)
                            toggleAnimator = animator
                            animator.setTarget(this)
                            setImageResource(if (isFavorite) 2131231126 else 2131231227)
                            adjustViewBounds = true
                            isClickable = true
                            val layoutParams = LayoutParamsHolder(iconSize(context), iconSize(context))
                            setPadding(iconPadding(context), iconPadding(context), iconPadding(context), iconPadding(context))
                            setLayoutParams(layoutParams)
                            adjustViewBounds = true
                            setClickAction {
                                // Taps toggle this screen's own watch, so the tracking values are
                                // sent with them.
                                launch { toggleFavorite(watchId) }
                            }
                            // The initial state comes from the view model's notepad check, applied
                            // after the icon was first chosen.
                            isFavorite = viewModel.isInNotepad()
                        }
                    }
                )
            )
        }
        return navBarDescriptor
    }
}
