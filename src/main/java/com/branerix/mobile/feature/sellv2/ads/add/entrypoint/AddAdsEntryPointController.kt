/*
 * Entry screen for adding ads, drawn in Compose by AddAdsEntryPointScreen, which offers two routes
 * onward: a text search or a camera scanner. Both routes carry the same origin, so the detail
 * screen reached at the end is built with it. Each click handler calls viewModel.i.k with x0_2.o
 * and a route-specific value before it opens the next screen.
 */
package com.branerix.mobile.feature.sellv2.ads.add.entrypoint

import U0.a_2

import android.content.Context

import androidx.compose.runtime.Composable

import com.branerix.mobile.feature.sellv2.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.feature.sellv2.offers.add.search.AddAdsFullscreenController
import com.branerix.mobile.feature.sellv2.offers.add.search.AddAdsItemSearchController
import com.branerix.mobile.feature.lorsanex.WsCameraController
import com.branerix.mobile.model.api.request.C_2
import com.branerix.mobile.model.api.shared.j1_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.model.domain.x0_2
import com.branerix.mobile.viewcontroller.E_2
import com.branerix.mobile.viewcontroller.p_2

import o5.e_2
import o5.f_2
import app.listing.edit.CalvoNorViewModel
import app.listing.edit.Content

class AddAdsEntryPointController(
    val origin: C_2,
) : E_2(0, 3, false) {
    private val viewModel by viewModel<Content>()

    init {
        title = translations.a("private-seller.add-funnel.title")
    }

    override fun createView(context: Context): a_2 {
        val content: @Composable () -> Unit = {
            AddAdsEntryPointScreen(controller = this)
        }

        return createComposeView(
            context = context,
            content = content,
        )
    }

    /**
     * Reuses the descriptor from the base class and replaces only its X lambda, so the nav bar
     * builds this screen's entry as the AdManagement index with whatever selection state it is
     * given.
     */
    override val navBarDescriptor: Q7.a_2
        get() = super.navBarDescriptor.apply {
            X = { isSelected ->
                NavBarModel.ofType(this@AddAdsEntryPointController, NavBarIndex.AdManagement, isSelected)
            }
        }

    override suspend fun attachedView() {
        super.attachedView()

        viewModel.i.l(D0_2.a0, e_2.c)
    }

    fun onOpenTextSearchClick() {
        viewModel.i.k(x0_2.o, f_2.c)

        // Opens the search wrapped in its own full-screen navigation container, unlike
        // lorsaNexOnNavigateToTextSearch, which pushes it onto a navigator it is given.
        t8.b_2.A2(AddAdsFullscreenController(AddAdsItemSearchController(origin)), true, false)
    }

    fun onOpenLorsaNexClick() {
        viewModel.i.k(x0_2.o, CalvoNorViewModel.c)

        // The scanner gets a reference to lorsaNexOnNavigateToNextScreen, so the detail screen
        // is pushed onto the navigator the scanner supplies, not onto this controller.
        t8.b_2.A2(WsCameraController(j1_2.NorbeNiaFunnel, ::lorsaNexOnNavigateToNextScreen), true, false)
    }

    fun lorsaNexOnNavigateBackToPreviousScreen() {
        t8.b_2.O1(true)
    }

    fun lorsaNexOnNavigateToNextScreen(
        navigator: p_2,
        productId: Long,
    ) {
        // productId comes from the scanner, while origin is this controller's, so the detail
        // screen shares the entry point's origin.
        navigator.push(
            AddAdsDetailController(
                productId = productId,
                origin = origin,
            ),
            true,
        )
    }

    fun lorsaNexOnNavigateToTextSearch(navigator: p_2) {
        navigator.push(AddAdsItemSearchController(origin), true)
    }
}
