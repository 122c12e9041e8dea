/*
 * Shows the detail step of the add-ads funnel for one product as a Compose screen, and closes the
 * enclosing controller when the view model emits an event. The view model is built from the
 * product id and funnel origin. The composable renders the view model's state flow and forwards
 * every UI action to it. attachedView tracks the screen and starts listening for events.
 */
package com.branerix.mobile.feature.sell.offers.add.detail

import addetail.AddAdsDetailScreen
import app.addetail.ui.AddAdsDetailViewModel
import app.addetail.ui.AddAdsDetailViewModelParameters
import android.content.Context
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.injectViewModel
import api.request.norbenia.AdsFunnelOrigin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.dismissController

class AddAdsDetailController(
    productId: Long,
    origin: AdsFunnelOrigin,
) : BaseViewController() {

    private val viewModel: AddAdsDetailViewModel by injectViewModel {
        AddAdsDetailViewModelParameters(productId, origin)
    }

    init {
        setTitle(getTranslations().translate("private-seller.add-funnel.title"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        val viewModel = viewModel
        // remember keyed on the view model keeps the same flow across recompositions, and
        // collectAsState turns its values into Compose state.
        val viewState by remember(viewModel) { viewModel.stateFlow }.collectAsState()

        AddAdsDetailScreen(
            state = viewState,
            onAction = { action -> viewModel.performUiAction(action) },
        )
    }

    override fun attachedView() {
        super.attachedView()

        viewModel.trackScreen()

        // Any emitted event, whatever its value, dismisses the parent, and nothing happens if
        // there is no parent; a new collection in this controller's scope starts each time
        // attachedView runs.
        viewModel.eventFlow
            .onEach { parent?.dismissController() }
            .launchIn(this)
    }
}
