package com.branerix.mobile.feature.normevio.add.catalog.optionaldata

import android.content.Context
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.normevio.optionaldata.AddNormeVioItemOptionalDataParams
import app.normevio.optionaldata.PurchaseInfoViewModel

class AddNormeVioItemOptionalDataController(
    val itemId: Long,
) : BaseViewController() {
    val viewModel: PurchaseInfoViewModel by viewModelsFactory {
        AddNormeVioItemOptionalDataParams(itemId)
    }

    init {
        title = translations.translate("watch-collection.add-item.custom-watch.optional-info.screen-name")
    }

    override fun createView(context: Context) =
        createComposeView(context) {
            OptionalDataScreen(
                onSkip = viewModel::onSkipClick,
                onComplete = { viewModel.onSaveClick() },
            )
        }

    override fun attachedView() {
        super.attachedView()
        viewModel.tracker.trackOptionalDataScreen()
        // A new observation is launched on every attach, with this controller passed to the view
        // model.
        launch {
            viewModel.observeViewModel(this@AddNormeVioItemOptionalDataController)
        }
    }

    /**
     * Back finishes the flow the same way completion does. Returning true consumes the press, so
     * no earlier step is shown.
     */
    override fun backPressed(): Boolean {
        onComplete()
        return true
    }

    fun onComplete() {
        (parent as AddNormeVioItemNavigationController).onComplete(itemId, true)
    }
}
