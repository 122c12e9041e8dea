package com.branerix.mobile.feature.seller.contact

import C.q_2

import android.content.Context

import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.viewcontroller.E_2

import j3.c_2

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

import z.d_2

class SellerContactController(
    dealerId: Long,
    dealerName: String,
) : E_2() {

    /**
     * NONE takes no lock, so first access must come from a single thread; dealerId and dealerName
     * reach Koin as parameters.
     */
    val viewModel: g5.j_2 by lazy(LazyThreadSafetyMode.NONE) {
        get { parametersOf(dealerId, dealerName) }
    }

    init {
        title = getTranslations()["dealer.reducedContactInfo.contact.button"]
    }

    override fun createView(context: Context) = createComposeView(context) {
        SellerContactScreen(
            viewModel = viewModel,
            onClose = ::close,
        )
    }

    override suspend fun attachedView() {
        super.attachedView()
        // Read once so that both arguments come from the same screen value.
        val screen = c_2.y
        j3.h_2.m(viewModel.Y, d_2.p(screen), screen.b, 4)
        q_2.F1(viewModel.Z, D0_2.o)
    }
}
