/*
 * Detail screen for one product in the add-ads flow, drawn by AddAdsDetailScreen, with a view
 * model created from the productId and origin passed in.
 */
package com.branerix.mobile.feature.sellv2.offers.add.detail

import U0.a_2

import android.content.Context

import androidx.compose.runtime.Composable

import com.branerix.mobile.model.api.request.C_2
import com.branerix.mobile.model.domain.D0_2
import com.branerix.mobile.viewcontroller.E_2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.parameter.parametersOf

import r5.k_2

class AddAdsDetailController(
    productId: Long,
    origin: C_2,
) : E_2(0, 3, false) {
    val viewModel by viewModel<k_2> {
        parametersOf(productId, origin)
    }

    init {
        // Uses the same title key as the entry point screen.
        title = translations.a("private-seller.add-funnel.title")
    }

    override fun createView(context: Context): a_2 {
        val content: @Composable () -> Unit = {
            AddAdsDetailScreen(controller = this)
        }

        return createComposeView(
            context = context,
            content = content,
        )
    }

    override suspend fun attachedView() {
        super.attachedView()

        viewModel.h0.l(D0_2.Z, r5.j_2.c)
        // Listens to l0 in this controller's own coroutine scope and pops this screen off the
        // navigation stack on each true, while false values leave it in place.
        viewModel.l0.onEach { shouldGoBack ->
            if (shouldGoBack) {
                navigationPop()
            }
        }.launchIn(this)
    }
}
