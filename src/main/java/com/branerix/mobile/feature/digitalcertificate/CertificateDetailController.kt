/*
 * Shows one checkout's certificate. A lazily built view model, with its repositories resolved from
 * Koin, feeds a compose CertificateDetailScreen. The screen's open-checkout callback pushes a web
 * screen.
 */
package com.branerix.mobile.feature.digitalcertificate

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.web.WebController
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.viewcontroller.ViewController

class CertificateDetailController(
    private val checkout: CheckoutItem,
) : ViewController() {

    val viewModel by viewModel {
        CertificateDetailViewModel(
            checkout = checkout,
            certificateRepository = getKoin().get(),
            localizationRepository = getKoin().get(),
        )
    }

    override fun createView(context: Context) = createComposeView(context) {
        CertificateDetailScreen(
            viewModel = viewModel,
            onOpenCheckout = { checkoutDisplayId, url -> openCheckout(checkoutDisplayId, url) },
        )
    }

    /**
     * Pushes a WebController built from url alone.
     */
    fun openCheckout(checkoutDisplayId: String, url: Uri) {
        val vc = WebController(url)
        navigationPush(vc, true)
    }
}
