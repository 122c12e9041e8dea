/*
 * Base for scan result screens, holding the scan configuration and the navigation that every
 * result screen shares. Moving to the next product or to search goes through the configuration
 * with this controller's navigator, and other products are pushed onto this stack. Returning to
 * the scanner shows the camera as a modal, and each new capture pushes a fresh primary result onto
 * the saved parent before the camera closes.
 */
package com.branerix.mobile.feature.watchscannerresult

import android.net.Uri
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductController
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.viewcontroller.ViewController
import navigation.dismissTopModal
import navigation.showController
import app.scan.LorsaNexConfiguration
import ui.postDelayed2 as postDelayed

internal abstract class LorsaNexResultController(
    private val lorsaNexConfiguration: LorsaNexConfiguration,
) : ViewController() {
    fun onNavigateBackToPreviousScreen() {
        lorsaNexConfiguration.navigateBack()
    }

    fun onNavigateBackToScanner() {
        // Captured now because the callback runs after this stack has been popped. If there is no
        // parent, the capture is not pushed, but the camera still closes.
        val parentController = parent
        showController(
            WsCameraController(lorsaNexConfiguration.origin) { image ->
                parentController?.navigationPush(
                    LorsaNexPrimaryResultController(image, lorsaNexConfiguration),
                    false,
                )
                dismissTopModal()
            },
            true,
        )
        // Clear this stack once the camera is shown on top of it
        postDelayed(300) {
            navigationPopToRoot(false)
        }
    }

    fun onNavigateToNextScreen(productId: Long) {
        // With no navigator, nothing happens.
        navigator()?.let { navigation -> lorsaNexConfiguration.navigateToNextScreen(navigation, productId) }
    }

    fun onNavigateToOtherProduct(
        scannedImage: Uri,
        selectedProduct: LorsaNexProduct,
        similarProducts: List<LorsaNexProduct>,
    ) {
        navigationPush(
            LorsaNexOtherProductController(
                scannedImage,
                selectedProduct,
                similarProducts,
                lorsaNexConfiguration,
            ),
            true,
        )
    }

    fun onNavigateToSearch() {
        // With no navigator, nothing happens.
        navigator()?.let { navigation -> lorsaNexConfiguration.navigateToSearch(navigation) }
    }
}
