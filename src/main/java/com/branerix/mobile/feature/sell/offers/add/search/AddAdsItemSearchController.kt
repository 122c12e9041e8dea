/*
 * Runs the product search step of the add-ads funnel and sends the user onward from it. The screen
 * renders the view model's state and passes generic UI actions to the view model. Three callbacks
 * handle navigation here: the custom watch entry screen, an external browser tab, or the detail
 * step for a chosen watch. The funnel origin given to the constructor goes to the view model and
 * to both pushed controllers.
 */
package com.branerix.mobile.feature.sell.offers.add.search

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.util.openCustomTab
import com.branerix.mobile.feature.sell.offers.add.customwatch.AddAdsCustomWatchController
import com.branerix.mobile.feature.sell.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.injectViewModel
import api.request.norbenia.AdsFunnelOrigin
import navigation.dismissController
import productsearch.ProductSearchScreen
import app.productsearch2.ProductSearchViewModel

class AddAdsItemSearchController(
    private val origin: AdsFunnelOrigin,
) : BaseViewController() {

    /**
     * The origin is the only value the factory lambda hands to the view model injection.
     */
    val viewModel: ProductSearchViewModel by injectViewModel { origin }

    init {
        setTitle(getTranslations().translate("norbeNia.navBar.sell"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        val viewModel = viewModel

        val viewState by remember(viewModel) { viewModel.viewState }.collectAsState()

        ProductSearchScreen(
            viewState = viewState,
            onAction = { viewModel.performUiAction(action = it) },
            onEnterCustomWatch = ::navigateToEnterCustomWatchScreen,
            onOpenInBrowser = ::onOpenInBrowser,
            onWatchItemClicked = ::onWatchItemClick,
        )
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackSearchScreen()
    }

    /**
     * Opens the screen for entering a custom watch.
     */
    fun navigateToEnterCustomWatchScreen() {
        navigationPush(AddAdsCustomWatchController(origin = origin), animated = true)
    }

    /**
     * The custom tab opens only when the controller has a context, but the parent is dismissed
     * either way, so the funnel closes even if no tab was shown.
     */
    fun onOpenInBrowser(url: Uri) {
        context?.openCustomTab(uri = url)
        parent?.dismissController()
    }

    /**
     * The clicked watch id becomes the detail step's product id, and the current origin is carried
     * along so the funnel keeps it.
     */
    fun onWatchItemClick(watchId: Long) {
        navigationPush(
            controller = AddAdsDetailController(
                productId = watchId,
                origin = origin,
            ),
            animated = true,
        )
    }
}
