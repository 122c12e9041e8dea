/*
 * Hosts the optional purchase-info step of the add-item flow as a Compose screen whose
 * PurchaseInfoViewModel is keyed by itemId. On each attach it logs a tracking event and listens to
 * the view model's submit flow. Each emission, like a back press, passes itemId with owned set to
 * true to the parent navigation controller, which dismisses the flow and opens the item.
 */
package com.branerix.mobile.feature.normevio.add.catalog.optionaldata

import android.content.Context
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.normevio.optionaldata.AddNormeVioItemOptionalDataParams
import app.normevio.optionaldata.OptionalDataCallback
import app.normevio.optionaldata.PurchaseInfoViewModel

class AddNormeVioItemOptionalDataController(
    val itemId: Long,
) : BaseViewController() {
    /**
     * Built lazily on first access, from params that carry only itemId.
     */
    val viewModel: PurchaseInfoViewModel by viewModelsFactory {
        AddNormeVioItemOptionalDataParams(itemId)
    }

    init {
        title = translations.translate("watch-collection.add-item.custom-watch.optional-info.screen-name")
    }

    override fun createView(context: Context) =
        createComposeView(context) {
            OptionalDataScreen(
                viewModel,
                onSkip = { OptionalDataCallback(this@AddNormeVioItemOptionalDataController, 1)() },
            )
        }

    override fun attachedView() {
        super.attachedView()
        viewModel.trackOptionalDataScreen()
        // A new observation is launched on every attach: a saved form completes the flow.
        launch {
            viewModel.submitStateFlow.collect { onComplete() }
        }
    }

    /**
     * Back does not return to the previous step; it finishes the whole flow and reports the press
     * as handled.
     */
    override fun backPressed(): Boolean {
        onComplete()
        return true
    }

    /**
     * The controller must sit inside an AddNormeVioItemNavigationController, or this cast throws.
     */
    fun onComplete() {
        (parent as AddNormeVioItemNavigationController).onComplete(itemId, true)
    }

    /**
     * Returns the same params that the viewModel factory builds.
     */
    companion object {
        /** The parameters the view model is built with. */
        @JvmStatic
        fun createViewModel(controller: AddNormeVioItemOptionalDataController): Any =
            AddNormeVioItemOptionalDataParams(controller.itemId)
    }
}
