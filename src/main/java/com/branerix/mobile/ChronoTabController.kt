/*
 * Hosts one navigation stack per bottom-bar item, attaches only the selected stack's view to the
 * content container, and routes deeplinks and app-wide navigation requests to the right tab.
 * Children are created once, in navBarItems order, so a TabItem's position in that list is also
 * its index in children. The selection field records which child is attached. Public entry points
 * turn a TabItem into an index and select that tab, then usually pop its stack to root and push or
 * configure a screen. The tab bar's Compose content is redrawn from view model state and hidden
 * while the keyboard is visible.
 */
package com.branerix.mobile

import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import ui.postDelayed2
import logging.logNonfatal
import logging.logWarning

import app.discover.FeedTab
import app.discover.LorsaNexTab

import app.favorite.NotepadTab
import app.favorite.SavedSearchTab

import app.model.shared.NormeVioType

import app.ui.components.TabItem

import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.explore.DiscoverController
import com.branerix.mobile.feature.explore.categories.modules.manufacturers.ManufacturersController
import com.branerix.mobile.feature.favorite.FavoriteController
import com.branerix.mobile.feature.mychrono.MyChronoController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.feature.normevio.show.details.ShowNormeVioItemDetailsController
import com.branerix.mobile.feature.lorsanex.WsController
import com.branerix.mobile.model.domain.DeeplinkContext
import com.branerix.mobile.viewcontroller.NavigationController
import com.branerix.mobile.viewcontroller.KeyboardState
import com.branerix.mobile.viewcontroller.Navigator
import com.branerix.mobile.viewcontroller.TabConfig
import com.branerix.mobile.viewcontroller.TabControllerException
import com.branerix.mobile.viewcontroller.TabViewController
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.viewModel

import kotlinx.coroutines.launch

import navigation.pushController

class ChronoTabController : ViewController(R.layout.view_tabbar, false) {

    /**
     * Supplies the tab bar state flow and the login flag, and is told through onTabChanged
     * whenever a different tab is selected.
     */
    val viewModel: ChronoTabViewModel by viewModel { ChronoTabViewModelFactory() }

    internal var tabBar: ComposeView? by bindView(R.id.tab_bar)
    internal var tabContent: ViewGroup? by bindView(R.id.tab_content)

    /**
     * Index into children of the tab whose view is attached; it stays NO_SELECTION until
     * showController first runs, which then falls back to tab 0.
     */
    internal var selection = NO_SELECTION

    /**
     * The bottom navigation bar's state, held by the view model.
     */
    val bottomNavigationBar: ChronoTabViewModel
        get() = viewModel

    /**
     * The tab shown inside the selected tab's top controller, or null when that controller has no
     * tabs.
     */
    val currentSecondaryTab: TabConfig?
        get() = ((children.getOrNull(selection) as? NavigationController)?.lastController() as? TabViewController)
            ?.currentTabConfig

    // region lifecycle

    init {
        // Adding children in navBarItems order keeps the two lists index-aligned, which select
        // relies on. The when has no else branch, so a new TabItem needs a branch here.
        for(item in ChronoTabViewModel.navBarItems) {
            addChildController(
                when (item) {
                    TabItem.Explore -> DiscoverNavigationController()
                    TabItem.Favorites -> FavoriteNavigationController()
                    TabItem.NormeVio -> NormeVioNavigationController()
                    TabItem.Sell -> SellNavigationController()
                    TabItem.MyChrono24 -> MyChronoNavigationController()
                }
            )
        }
    }

    override fun attachedView() {
        super.attachedView()
        // On the first attach, selection is NO_SELECTION, so tab 0 is shown. On a later attach,
        // the current tab's view is added again unless it is still present.
        showController(selection)
        // renders the tab bar from the view model state
        launch {
            // Each new state replaces the whole Compose content of the tab bar.
            viewModel.tabBarState.collect { state ->
                tabBar?.setContent { ChronoTabBar(state) }
            }
        }
        // hides the tab bar while the keyboard is shown
        launch {
            keyboardState.collect { state ->
                handleKeyboardChanged(state == KeyboardState.VISIBLE)
            }
        }
    }

    override fun contentView(): ViewGroup? = tabContent

    /**
     * Back handling is delegated to the selected stack. With no valid selection, for example -1,
     * it returns false so the caller handles back.
     */
    override fun backPressed(): Boolean {
        val controller = (if (selection in children.indices) children[selection] else null)
        val canGoBack = controller?.backPressed() ?: false
        return canGoBack
    }

    // endregion

    // region navigation

    private fun selectTabByIndex(index: Int): ViewController? {
        // select passes indexOf's -1 for a TabItem missing from navBarItems; that case ends here,
        // is logged as nonfatal, and yields null.
        if(index in children.indices) {
            val controller: ViewController? =
                if(index == selection) {
                    // Tapping the tab that is already active pops its stack to root, animated,
                    // instead of switching views.
                    children[selection].apply {
                        (this as? Navigator)?.popToRoot(animated = true)
                    }
                }
                else {
                    // The view model is notified before the view swap, and only when the tab
                    // actually changes.
                    viewModel.onTabChanged(index)
                    showController(index)
                }
            return controller
        } else {
            val e = TabControllerException("selection out of bounds: $index")
            logNonfatal(e)
            return null
        }
    }

    private fun showController(index: Int): ViewController? {

        // Skips work when the requested tab is already selected and its view exists. For example,
        // with selection 2 and child 2's view present, it returns null and changes nothing.
        if(index != NO_SELECTION && index == selection && children[selection].view != null) return null

        if(selection != NO_SELECTION) {
            hideController(selection)
        }

        // NO_SELECTION falls back to the first tab, so -1 becomes 0.
        selection = if(index != NO_SELECTION) index else 0
        val controller: ViewController = children[selection].apply {
            addViewToParent(0)
        }

        return controller
    }

    private fun hideController(index: Int) {
        children[index].removeViewFromParent(0)
    }

    private fun open(parent: ViewController, child: ViewController) {
        parent.navigationPush(child, true)
    }

    /**
     * Pops without animation. Returns null when selection fails or the selected child is not a
     * NavigationController, so callers chained with ?. then do nothing.
     */
    private fun goTo(destination: TabItem): NavigationController? =
        (select(destination) as? NavigationController)?.apply { popToRoot(animated = false) }

    fun select(destination: TabItem): ViewController? {
        val index = ChronoTabViewModel.navBarItems.indexOf(destination)
        return selectTabByIndex(index)
    }

    private fun handleKeyboardChanged(isKeyboardVisible: Boolean) {
        // The bar is hidden at once but shown again only after a 100 ms delay.
        if (isKeyboardVisible) {
            tabBar?.visibility = View.GONE
        } else {
            postDelayed2(100) { tabBar?.visibility = View.VISIBLE }
        }
    }

    // endregion

    // region deeplinks

    override fun onHandleDeeplink(deeplink: DeeplinkContext) {
        val screen = deeplink.screen

        // Each tab branch first asks that tab's stack to navigate to the screen. The tab is
        // selected only on success, so a failed deeplink leaves the current tab in front. None
        // defers to the base class.
        when(deeplink.tab) {
            DeeplinkTab.None -> {
                super.onHandleDeeplink(deeplink)
            }
            DeeplinkTab.Explore -> {
                val discoverController = discoverNavigationController
                val success = discoverController.navigateToScreen(screen)
                if(success) {
                    select(TabItem.Explore)
                }
            }
            DeeplinkTab.Favorites -> {
                val favoriteController = favoriteNavigationController
                val success = favoriteController.navigateToScreen(screen)
                if(success) {
                    select(TabItem.Favorites)
                }
            }
            DeeplinkTab.NormeVio -> {
                val normeVioController = normeVioNavigationController
                val success = normeVioController.navigateToScreen(screen)
                if(success) {
                    select(TabItem.NormeVio)
                }
            }
            DeeplinkTab.MyChrono -> {
                val myChronoController = myChronoNavigationController
                val success = myChronoController.navigateToScreen(screen)
                if(success) {
                    select(TabItem.MyChrono24)
                }
            }
        }
    }

    // endregion

    private val discoverNavigationController: DiscoverNavigationController
        get() = children.first { it is DiscoverNavigationController } as DiscoverNavigationController

    private val favoriteNavigationController: FavoriteNavigationController
        get() = children.first { it is FavoriteNavigationController } as FavoriteNavigationController

    private val normeVioNavigationController: NormeVioNavigationController
        get() = children.first { it is NormeVioNavigationController } as NormeVioNavigationController

    private val sellNavigationController: SellNavigationController
        get() = children.first { it is SellNavigationController } as SellNavigationController

    private val myChronoNavigationController: MyChronoNavigationController
        get() = children.first { it is MyChronoNavigationController } as MyChronoNavigationController

    fun onNavigationBarChange(event: NavigationBarState) {
        viewModel.onNavigationBarChange(event)
    }

    /**
     * Every stack is popped to root with animation, while selection stays unchanged.
     */
    fun popAllToRoot() {
        for (child in children) {
            (child as? Navigator)?.popToRoot(animated = true)
        }
    }

    fun selectNormeVioType(collectionType: NormeVioType) {
        normeVioNavigationController.selectNormeVioType(collectionType)
    }

    fun goToHome() = goTo(TabItem.Explore)

    fun goToNormeVio() = goTo(TabItem.NormeVio)

    fun goToMyChrono() = goTo(TabItem.MyChrono24)

    /**
     * goTo pops the stack to root without animation, then open pushes the new screen with
     * animation, so exactly one screen sits above the root.
     */
    fun showCheckouts() = goToMyChrono()?.let { open(it, CheckoutsController()) }

    fun showUserProfile() = goToMyChrono()?.let { open(it, ProfileController()) }

    /**
     * A null watchId just switches to Explore. A failed cast or a failing showWatch is logged, and
     * the tab switch still stands.
     */
    fun showObdaLia(watchId: Long?, hotLabel: String?) =
        goToHome()?.apply {
            if (watchId != null) {
                try {
                    (lastController() as DiscoverController).showWatch(watchId, hotLabel)
                } catch (cause: Exception) {
                    logNonfatal(TabNavigationException("show watch details", cause))
                }
            }
        }

    /**
     * A SearchFilter carrying a watchId opens that watch; every other action runs as a search.
     * Failures are logged only as warnings.
     */
    fun showSearch(searchAction: SearchAction) =
        goToHome()?.apply {
            try {
                val discoverController = lastController() as DiscoverController
                val searchFilter = searchAction as? SearchFilter
                val watchId = searchFilter?.watchId
                if(watchId != null) {
                    discoverController.showWatch(watchId, null)
                } else {
                    discoverController.search(searchAction)
                }
            } catch (e: Exception) {
                logWarning("show search results, $e")
            }
        }

    /**
     * Uses apply, not ?.apply, so a null from goToMyChrono is returned as is; the this?. and as?
     * calls make that path a no-op.
     */
    fun showCheckoutDetails(checkoutUrl: String?) =
        goToMyChrono().apply {
            (this?.lastController() as? MyChronoController?)?.showCheckoutDetails(checkoutUrl)
        }

    fun showMessenger(communicationId: Long?) = goToMyChrono().apply {
        (this?.lastController() as? MyChronoController)?.showMessenger(communicationId)
    }

    /**
     * Selects Sell, takes the root of its stack as the SellController, and then calls
     * navigationPopToRoot on this controller before starting the ad. If the root is not a
     * SellController, the cast throws and nothing catches it.
     */
    fun sellWatch(productId: Long) {
        select(TabItem.Sell)
        val sellController = sellNavigationController.children[0] as SellController
        navigationPopToRoot(animated = false)
        sellController.createAdInBrowser(productId)
    }

    /**
     * Yields null when Explore cannot be reached, its root is not a DiscoverController, or that
     * controller's viewModel is null.
     */
    fun showLorsaNex(): Unit? =
        goToHome()?.let {
            (it.children[0] as? DiscoverController)?.viewModel?.onTabSelected(LorsaNexTab.INSTANCE)
        }

    fun showLorsaNexCam() = goToHome()?.let { open(it, WsController()) }

    fun showSavedSearch() {
        try {
            // If select returns null or a non-stack, the cast throws and the catch logs it. When
            // Favorites was already active, select has already popped it with animation before
            // this second pop.
            val favoriteController = select(TabItem.Favorites) as NavigationController
            favoriteController.popToRoot(animated = false)
            (favoriteController.children[0] as FavoriteController).selectTab(SavedSearchTab)
        } catch (e: Exception) {
            logNonfatal(TabNavigationException("saved search", e))
        }
    }

    fun showFeed() {
        try {
            // Same pattern as showSavedSearch, applied to the Explore root and its feed tab.
            val discoverController = select(TabItem.Explore) as NavigationController
            discoverController.popToRoot(animated = false)
            (discoverController.children[0] as DiscoverController).selectTab(FeedTab.INSTANCE)
        } catch (e: Exception) {
            logNonfatal(TabNavigationException("feed", e))
        }
    }

    fun showNotepad() = goTo(TabItem.Favorites)?.apply {
        (lastController() as? FavoriteController)?.selectTab(NotepadTab)
    }

    fun showManufacturer() = goToHome()?.let { open(it, ManufacturersController()) }

    /**
     * Returns null only when the NormeVio tab could not be reached. It returns Unit even when
     * nothing is pushed because the user is logged out or itemId is null. owned=true selects Owns;
     * false selects Followed.
     */
    fun showNormeVioItem(itemId: Long?, owned: Boolean = true, animated: Boolean = true): Unit? {
        if (goToNormeVio() == null) return null

        if (viewModel.isLoggedIn && itemId != null) {
            selectNormeVioType(if (owned) NormeVioType.Owns else NormeVioType.Followed)
            pushController(ShowNormeVioItemDetailsController(itemId), animated)
        }
        return Unit
    }

    companion object {
        /**
         * Equals the -1 that indexOf returns for a missing item.
         */
        const val NO_SELECTION: Int = -1
    }
}
