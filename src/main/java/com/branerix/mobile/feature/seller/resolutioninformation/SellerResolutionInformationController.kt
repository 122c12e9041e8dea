/*
 * Shows a seller's dispute-resolution text: the controller builds a view model holding the given
 * HtmlText, titles itself from a translation key, renders a Compose screen with it and logs a
 * screen view each time its view is attached.
 */
package com.branerix.mobile.feature.seller.resolutioninformation

import android.content.Context
import com.branerix.mobile.viewcontroller.ViewController
import app.model.shared.HtmlText
import com.branerix.mobile.viewcontroller.viewModel

class SellerResolutionInformationController(text: HtmlText) : ViewController() {
    val viewModel: SellerResolutionInformationViewModel by viewModel { SellerResolutionInformationViewModel(text) }

    init {
        title = translations.translate("dealer-details.online-dispute-resolution")
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellerResolutionInformationScreen(viewModel = viewModel)
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackScreen()
    }
}
