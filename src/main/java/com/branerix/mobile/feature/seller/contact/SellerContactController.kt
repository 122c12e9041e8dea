/*
 * Presents the contact screen for one dealer. The view model is built from Koin with the dealer id
 * and name, and the title comes from translations. A DEALER_CONTACT screen view is tracked each
 * time the view attaches.
 */
package com.branerix.mobile.feature.seller.contact

import android.content.Context

import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.viewcontroller.E_2

import kotlin.LazyThreadSafetyMode

import navigation.dismiss

import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

import tracking.trackScreen
import app.communication.work.SellerContactViewModel

class SellerContactController(
    dealerId: Long,
    dealerName: String,
) : E_2() {

    /**
     * NONE skips locking, so first access must happen on a single thread. The Koin parameters are
     * fixed at construction.
     */
    val viewModel: SellerContactViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get { parametersOf(dealerId, dealerName) }
    }

    init {
        title = getTranslations()["dealer.reducedContactInfo.contact.button"]
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellerContactScreen(
            viewModel = viewModel,
            onClose = ::dismiss,
        )
    }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackingRepository.trackScreen(TrackingScreen.DEALER_CONTACT)
    }
}
