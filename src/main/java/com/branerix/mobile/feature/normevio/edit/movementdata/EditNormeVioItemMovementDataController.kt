package com.branerix.mobile.feature.normevio.edit.movementdata

import app.theme2.AppTheme as ChronoCompose
import android.content.Context
import android.view.View
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonMovementLabel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.movementdata.EditMovementDataViewModel
import app.movementdata.ViewModelFlowCollector
import app.movementdata.EditNormeVioItemMovementDataViewModelParameters
import app.ui.navigation.NavigationState
import api.request.NormeVioUpdateCaliberInfoRequest
import navbar.createTextButton

/**
 * Edit screen for the item's caliber data, seeded with a caliber info update request.
 */
class EditNormeVioItemMovementDataController(initialData: NormeVioUpdateCaliberInfoRequest) : BaseViewController() {

    val viewModel: EditMovementDataViewModel by viewModelsFactory {
        EditNormeVioItemMovementDataViewModelParameters(initialData)
    }

    init {
        title = translations.commonMovementLabel()
    }

    override fun createView(context: Context) = createComposeView(context) {
        ChronoCompose {
            EditNormeVioItemMovementData(viewModel)
        }
    }

    override fun attachedView() {
        super.attachedView()

        // Started on every attach; the screen closes once a save succeeded (the repository
        // announces the saved data).
        launch { ViewModelFlowCollector(this@EditNormeVioItemMovementDataController)(this) }
    }

    // The nav bar shows a cancel text button that does nothing on click
    override fun getNavBarDescriptor(): NavigationState =
        super.getNavBarDescriptor().apply {
            onAction = { createTextButton(this, it, translations.commonCancel(), { }) }
        }

    companion object {
        /** The click on the nav bar's cancel button, which does nothing. */
        @JvmStatic
        fun ignoreNavBarClick(view: View) = Unit
    }
}
