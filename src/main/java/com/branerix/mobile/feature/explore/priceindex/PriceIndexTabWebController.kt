/*
 * Shows the price index web page in a controller. The constructor's URL feeds the
 * WebViewController view model, and the title comes from the price-index translation at
 * construction. Attaching records the price-index screen. Back presses are handled according to
 * the navigator's history.
 */
package com.branerix.mobile.feature.explore.priceindex

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.web.WebScreen
import com.branerix.mobile.feature.web.WebViewController
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.BaseViewController
import app.web.events.BackNavigationHandler
import tracking.trackScreen

class PriceIndexTabWebController(priceIndexUrl: Uri) : BaseViewController() {
    @JvmField
    val navigator = BackNavigationHandler()
    /**
     * The factory builds the view model from priceIndexUrl, captured from the constructor.
     */
    val viewModel by viewModelsFactory<WebViewController> { priceIndexUrl }

    init {
        title = translations.translate("price-index.page-title")
    }

    override fun attachedView() {
        super.attachedView()
        trackingRepository.trackScreen(TrackingScreen.PRICE_INDEX)
    }

    /**
     * A press counts as handled only while navigator reports earlier history. On the first page it
     * returns false, so the press is not consumed here.
     */
    override fun backPressed(): Boolean = navigator.canGoBack()

    /**
     * The page is shown by the web screen, which goes back in the page's history through navigator.
     */
    override fun createView(context: Context) = createComposeView(context) {
        WebScreen(context = context, controller = this, viewModel = viewModel)
    }
}
