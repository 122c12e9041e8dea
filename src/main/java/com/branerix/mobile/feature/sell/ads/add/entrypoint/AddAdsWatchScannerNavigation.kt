package com.branerix.mobile.feature.sell.ads.add.entrypoint

import app.model.shared.CameraOrigin
import app.scan.LorsaNexConfiguration
import com.branerix.mobile.viewcontroller.Navigator

/**
 * The scanner's result screens opened from the ad funnel: each step goes back to the entry
 * controller, which keeps the funnel's origin.
 */
class AddAdsWatchScannerNavigation(private val controller: AddAdsEntryPointController) : LorsaNexConfiguration {
    override val origin: CameraOrigin = CameraOrigin.SellingWatch

    override fun navigateBack() = controller.lorsaNexOnNavigateBackToPreviousScreen()

    override fun navigateToNextScreen(navigation: Navigator, productId: Long) =
        controller.lorsaNexOnNavigateToNextScreen(navigation, productId)

    override fun navigateToSearch(navigation: Navigator) = controller.lorsaNexOnNavigateToTextSearch(navigation)
}
