/*
 * Lets the user edit an item's function data on a screen built from an initial update request. A
 * view model is made from that request and rendered as Compose content under the app theme. On
 * each attach, a suspend lambda is launched with the controller itself. The nav bar adds a cancel
 * text button.
 */
package com.branerix.mobile.feature.normevio.edit.functiondata

import app.theme2.AppTheme as ChronoCompose
import android.content.Context
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.labels2.EditNormeVioItemFunctionParameters
import app.labels2.EditNormeVioItemFunctionViewModel
import app.labels2.EditFunctionDataSuspendLambda
import kotlinx.coroutines.launch
import app.ui.navigation.NavigationState
import navbar.createTextButton

class EditNormeVioItemFunctionDataController(initialData: NormeVioUpdateFunctionsRequest) : BaseViewController() {

    /**
     * Built through a factory delegate from parameters that wrap the initial request, so editing
     * starts from the request's data.
     */
    val viewModel: EditNormeVioItemFunctionViewModel by viewModelsFactory { EditNormeVioItemFunctionParameters(initialData) }

    init {
        title = translations.translate("common.functions.label")
    }

    override fun createView(context: Context) = createComposeView(context) {
        ChronoCompose {
            EditNormeVioItemFunctionData(viewModel = viewModel)
        }
    }

    override fun attachedView() {
        super.attachedView()

        // Started on every attach; the screen closes once a save succeeded (the repository
        // announces the saved functions).
        launch { EditFunctionDataSuspendLambda(this@EditNormeVioItemFunctionDataController)(this) }
    }

    override fun getNavBarDescriptor(): NavigationState {
        // The nav bar shows a cancel text button that does nothing on click
        return super.getNavBarDescriptor().apply {
            onAction = { createTextButton(this, it, translations.commonCancel(), {}) }
        }
    }
}
