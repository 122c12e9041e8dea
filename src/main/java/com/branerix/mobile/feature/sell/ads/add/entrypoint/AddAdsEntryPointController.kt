/*
 * Entry screen for adding an ad, offering a text search or a camera watch scan, and reporting
 * screen views and clicks to a tracking view model. A scan opens the camera modal with
 * onLorsaNexResult as its callback. The callback pushes a result screen, which gets an
 * AddAdsWatchScannerNavigation bound to this controller, and then closes the camera. The lorsaNex
 * navigation methods use the Navigator they are given to push the detail or search screen. The
 * origin is passed on to both of those screens.
 */
package com.branerix.mobile.feature.sell.ads.add.entrypoint

import android.content.Context
import app.model.shared.CameraOrigin
import com.branerix.mobile.model.domain.FileData
import com.branerix.mobile.feature.sell.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.feature.sell.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.feature.watchscannerresult.LorsaNexPrimaryResultController
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.Navigator
import com.branerix.mobile.viewcontroller.ViewController
import composeview.ComposeViewWrapper
import navbar.NavBarDescriptor
import navbar.createTextButton
import navigation.dismissTopModal
import navigation.showController
import api.request.norbenia.AdsFunnelOrigin
import app.tracking2.TrackingViewController

public class AddAdsEntryPointController(public val origin: AdsFunnelOrigin): ViewController() {
    /**
     * Used only for the tracking calls.
     */
    private val viewModel: TrackingViewController by viewModel()

    init {
        title = translations.translate("private-seller.add-funnel.title")
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        ScreenContent()
    }


    fun onOpenTextSearchClick() {
        viewModel.trackTextSearchClick()
        // The click is tracked before the search screen opens.
        navigationPush(AddAdsItemSearchController(origin), true)
    }
    fun onOpenLorsaNexClick() {
        viewModel.trackLorsaNexClick()

        // The camera is shown rather than pushed, so dismissTopModal later closes it.
        showController(WsCameraController(CameraOrigin.SellingWatch, ::onLorsaNexResult), true)
    }

    /** A scanned watch picture: its result screen comes in under the closing camera. */
    fun onLorsaNexResult(file: FileData) {
        // Pushing before dismissing means the result screen is already in place when the camera
        // closes.
        navigationPush(LorsaNexPrimaryResultController(file, AddAdsWatchScannerNavigation(this)), false)
        dismissTopModal()
    }

    fun lorsaNexOnNavigateBackToPreviousScreen() {
        dismissTopModal()
    }

    fun lorsaNexOnNavigateToNextScreen(navigator: Navigator, productId: Long) {
        // Takes the product id found by the scan, along with this flow's origin.
        navigator.push(AddAdsDetailController(productId, origin), true)
    }

    fun lorsaNexOnNavigateToTextSearch(navigator: Navigator) {
        navigator.push(AddAdsItemSearchController(origin), true)
    }

    override fun attachedView() {
        super.attachedView()
        // Runs on every attach, so a screen view is reported again whenever the view is
        // re-attached.
        viewModel.trackScreenView()
    }

    override fun getNavBarDescriptor(): NavBarDescriptor = super.getNavBarDescriptor().apply {
        onAction = {
            createTextButton(it, translations.commonCancel()) { }
        }
    }

}
