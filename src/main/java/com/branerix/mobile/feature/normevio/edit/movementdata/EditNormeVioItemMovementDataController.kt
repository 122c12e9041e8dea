package com.branerix.mobile.feature.normevio.edit.movementdata

import app.theme2.AppTheme as ChronoCompose
import android.content.Context
import android.view.View
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonMovementLabel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch
import app.movementdata.EditMovementDataViewModel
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

        // Started on every attach; listens to the view model's save responses.
        launch {
            viewModel.saveResponse.collect {
                // Null or blank request data is dropped, so a save that yields an empty movement
                // value never reaches emitNormeVioItemUpdate.
                if (it.requestData?.isNotBlank() == true) emitNormeVioItemUpdate(it.requestData)
            }
        }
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
