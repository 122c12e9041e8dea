/*
 * Item search screen in the add-ads flow, drawn by AddAdsItemSearchScreen, with a view model
 * created from origin. A chosen item takes one path whether it comes from a direct call to
 * onWatchItemClick or from an id emitted on viewModel.A0: AddAdsDetailController is pushed with
 * that id as productId and the same origin.
 */
package com.branerix.mobile.feature.sellv2.offers.add.search

import U0.a_2

import android.content.Context

import androidx.compose.runtime.Composable

import com.branerix.mobile.feature.sellv2.offers.add.detail.AddAdsDetailController
import com.branerix.mobile.model.api.request.C_2
import com.branerix.mobile.viewcontroller.E_2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.parameter.parametersOf

class AddAdsItemSearchController(
    @JvmField val origin: C_2,
) : E_2(0, 3, false) {
    val viewModel by viewModel<t5.h_2> {
        parametersOf(origin)
    }

    init {
        title = translations.a("norbeNia.navBar.sell")
    }

    override fun createView(context: Context): a_2 {
        val content: @Composable () -> Unit = {
            AddAdsItemSearchScreen(controller = this)
        }

        return createComposeView(
            context = context,
            content = content,
        )
    }

    fun onWatchItemClick(watchId: Long) {
        navigationPush(
            AddAdsDetailController(
                productId = watchId,
                origin = origin,
            ),
            true,
        )
    }

    override suspend fun attachedView() {
        super.attachedView()

        // Runs on each attach, before the A0 collection starts.
        viewModel.trackSearchScreen()

        viewModel.A0.onEach { watchId ->
            onWatchItemClick(watchId)
        }.launchIn(this)
    }
}
