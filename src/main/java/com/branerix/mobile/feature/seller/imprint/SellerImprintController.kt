/*
 * Shows a seller's imprint as a Compose screen backed by a SellerImprintViewModel built for the
 * given dealer id. Links tapped in the screen open in a modal web controller. The screen is
 * tracked when its view attaches and again when a modal over it closes, so returning from an
 * opened link counts as a new view.
 */
package com.branerix.mobile.feature.seller.imprint

import android.content.Context
import android.net.Uri
import com.branerix.mobile.feature.web.ModalWebNavigationController
import com.branerix.mobile.viewcontroller.ViewController
import navigation.showController
import com.branerix.mobile.viewcontroller.viewModel

class SellerImprintController(private val dealerId: Long) : ViewController() {
    init {
        title = translations.translate("dealer-details.imprint")
    }

    private val viewModel: SellerImprintViewModel by viewModel { SellerImprintViewModel(dealerId) }

    override fun createView(context: Context) =
        createComposeView(context) {
            SellerImprintMainScreen(onOpenUri = ::onOpenUri, viewModel = viewModel)
        }

    internal fun onOpenUri(uri: Uri) {
        showController(ModalWebNavigationController(uri), true)
    }

    override fun attachedView() {
        super.attachedView()
        // Tracking happens on every attach, not only the first, so going back to this screen
        // tracks it again.
        viewModel.trackScreen()
    }

    // tracks the screen again once a modal shown on top of this controller is closed
    override fun revealedByModal(modal: ViewController) {
        super.revealedByModal(modal)
        viewModel.trackScreen()
    }
}
