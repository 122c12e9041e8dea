package com.branerix.mobile.feature.normevio.edit.purchasedata

import android.content.Context
import android.view.View
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.normevio.purchasedata.PurchaseDataCollector
import kotlinx.coroutines.launch
import navbar.createTextButton
import app.ui.navigation.NavBarDescriptor
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.normevio.purchasedata.EditPurchaseDataParameters
import app.normevio.purchasedata.PurchaseDataViewModel

/**
 * Edit screen for a collection item's purchase details; the edits live in the view model's form
 * until they are saved.
 */
public final class EditNormeVioItemPurchaseDataController(
    initialData: NormeVioUpdatePurchaseInfoRequest,
) : BaseViewController() {

    public val viewModel: PurchaseDataViewModel by viewModelsFactory { EditPurchaseDataParameters(initialData) }

    init {
        setTitle(translations.translate("watch-collection.add-item.custom-watch.optional-info.purchase-details.label"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        EditPurchaseDataScreen(viewModel)
    }

    override fun attachedView() {
        super.attachedView()

        // Started on every attach; the screen closes once a save succeeded (the repository
        // announces the saved purchase data).
        launch { PurchaseDataCollector(this@EditNormeVioItemPurchaseDataController).collect() }
    }

    override fun getNavBarDescriptor(): NavBarDescriptor {
        val descriptor = super.getNavBarDescriptor()

        // The item's own click handler does nothing.
        descriptor.onAction = { context ->
            createTextButton(descriptor, context, translations.commonCancel()) { }
        }
        return descriptor
    }

    companion object {
        /** The click on the nav bar's cancel button, which does nothing. */
        @JvmStatic
        fun noOpViewClick(view: View) = Unit
    }
}
