/*
 * Shows a scan result screen for the selected product and its similar products. The view model is
 * built lazily from the constructor arguments and the configuration's origin. The title is set
 * from a translation key when the controller is built. Each time the view attaches, a screen
 * tracking event is sent.
 */
package com.branerix.mobile.feature.watchscannerresult.other

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.watchscannerresult.LorsaNexResultController
import com.branerix.mobile.model.api.response.LorsaNexProduct
import app.scan.LorsaNexConfiguration
import com.branerix.mobile.viewcontroller.viewModel

internal class LorsaNexOtherProductController(
    scannedImage: Uri,
    selectedProduct: LorsaNexProduct,
    similarProducts: List<LorsaNexProduct>,
    @JvmField val lorsaNexConfiguration: LorsaNexConfiguration
) : LorsaNexResultController(lorsaNexConfiguration) {
    /**
     * Created on first access; the tracking repository is fetched from Koin at that point.
     */
    val viewModel: LorsaNexOtherProductViewModel by viewModel {
        LorsaNexOtherProductViewModel(
            origin = lorsaNexConfiguration.origin,
            selectedProduct = selectedProduct,
            similarProducts = similarProducts,
            scannedImage = scannedImage,
            trackingRepository = getKoin().get()
        )
    }

    init {
        setTitle(translations.translate("ws.card.title"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        LorsaNexOtherProductScreen(viewModel, findBarActions())
    }

    @JvmField
    var isSwipeTracked: Boolean = false

    override fun attachedView() {
        super.attachedView()
        // Runs after the base attach on every attach, so re-attaching sends another tracking
        // event.
        viewModel.trackLorsaNexOtherProductScreen()
    }
}
