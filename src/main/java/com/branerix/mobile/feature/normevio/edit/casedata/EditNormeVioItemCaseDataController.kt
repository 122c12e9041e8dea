/*
 * Edits an item's case information. The view model is built from the request passed to the
 * constructor and is shown as Compose content. When the view attaches, two coroutines start in the
 * controller's scope. One records a screen view. The other runs a collector bound to this
 * controller. The nav bar shows a cancel text button.
 */
package com.branerix.mobile.feature.normevio.edit.casedata

import android.content.Context
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonCaseLabel
import com.branerix.mobile.viewcontroller.ViewController
import navbar.createTextButton
import kotlinx.coroutines.launch
import app.ui.navigation.NavBarDescriptor
import app.animation2.CaseDataCollector
import app.animation2.CaseDataParameters
import app.animation2.NormeVioCaseInfoViewModel
import api.request.NormeVioUpdateCaseInfoRequest
import ui.ScreenContent

internal class EditNormeVioItemCaseDataController(initialData: NormeVioUpdateCaseInfoRequest) : ViewController() {

    /**
     * The factory block wraps the constructor's initialData in CaseDataParameters, so the form
     * starts from the values the entry point sliced out of its content.
     */
    val viewModel: NormeVioCaseInfoViewModel by viewModels { CaseDataParameters(initialData) }

    init {
        title = translations.commonCaseLabel()
    }

    override fun createView(ctx: Context) = createComposeView(ctx) {
        ScreenContent(viewModel)
    }

    override fun attachedView() {
        super.attachedView()

        // Separate launches run concurrently, so tracking never delays or blocks the collector
        // that closes the screen.
        launch {
            viewModel.trackScreen()
        }
        // The screen closes once a save succeeded (the repository announces the saved case).
        launch { CaseDataCollector(this@EditNormeVioItemCaseDataController)(this) }
    }

    override fun getNavBarDescriptor(): NavBarDescriptor = super.getNavBarDescriptor().apply {
        onAction = {
            createTextButton(it, translations.commonCancel()) { }
        }
    }

}
