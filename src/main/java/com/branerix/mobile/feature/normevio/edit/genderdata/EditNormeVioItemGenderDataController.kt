package com.branerix.mobile.feature.normevio.edit.genderdata

import app.theme2.AppTheme as ChronoCompose
import android.content.Context
import android.view.View
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.model.domain.commonGenderLabel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.normevio.gender.EditNormeVioItemGenderDataViewModel
import app.normevio.gender.EditNormeVioItemGenderDataViewModelParameters
import kotlinx.coroutines.launch
import app.analytics.EffectCollector
import app.ui.navigation.NavigationState
import navbar.createTextButton

/**
 * Edit screen for the item's gender; the starting value comes from initialData.
 */
class EditNormeVioItemGenderDataController(initialData: NormeVioUpdateGenderRequest) : BaseViewController() {

    /**
     * Created on first access with initialData as its parameters.
     */
    val viewModel: EditNormeVioItemGenderDataViewModel by viewModelsFactory {
        EditNormeVioItemGenderDataViewModelParameters(initialData)
    }

    init {
        title = translations.commonGenderLabel()
    }

    override fun createView(context: Context) =
        createComposeView(context) {
            ChronoCompose {
                EditNormeVioItemGenderData(viewModel)
            }
        }

    override fun attachedView() {
        super.attachedView()

        // The repository announces the saved gender; the screen closes once the save succeeded.
        launch { viewModel.refreshFlow.collect(EffectCollector(this@EditNormeVioItemGenderDataController, 16)) }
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
