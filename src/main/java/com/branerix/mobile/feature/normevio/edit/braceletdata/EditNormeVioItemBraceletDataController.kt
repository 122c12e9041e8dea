/*
 * Edits an item's bracelet information, seeding the view model with the given update request. The
 * view model is built lazily from that request, and each attach starts the bracelet data loader.
 * The navigation bar gets a cancel text button.
 */
package com.branerix.mobile.feature.normevio.edit.braceletdata

import android.content.Context
import navbar.createTextButton
import app.ui.navigation.NavigationState
import app.normevio.bracelet.BraceletDataLoader
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.bracelet.EditBraceletParameters
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch

class EditNormeVioItemBraceletDataController(initialData: NormeVioUpdateBraceletInfoRequest) :
    BaseViewController() {

    init {
        title = translations.translate("common.bracelet.label")
    }

    /**
     * Built on first access without locking. initialData is a plain constructor parameter, so only
     * this initializer keeps it.
     */
    val viewModel: EditBraceletInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        vmDependenciesFactory { EditBraceletParameters(initialData) }
    }

    override fun createView(context: Context) = createComposeView(context) {
        EditNormeVioItemBraceletData(viewModel)
    }

    override fun attachedView() {
        super.attachedView()
        // Started on every attach; the screen closes once a save succeeded (the repository
        // announces the saved bracelet).
        launch { BraceletDataLoader(this@EditNormeVioItemBraceletDataController).load() }
    }

    /**
     * Keeps the base navigation state and sets its action slot to a text button labelled with the
     * cancel translation.
     */
    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            onAction = { context ->
                createTextButton(this, context, translations.commonCancel()) {}
            }
        }
    }
}
