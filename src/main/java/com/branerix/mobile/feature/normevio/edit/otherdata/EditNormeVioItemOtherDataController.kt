package com.branerix.mobile.feature.normevio.edit.otherdata

import android.content.Context
import android.view.View
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.analytics.EffectCollector
import kotlinx.coroutines.launch
import navbar.createTextButton
import app.ui.navigation.NavBarDescriptor
import app.otherdata.EditOtherDataViewModel
import app.otherdata.EditOtherDataViewModelParameters

/**
 * Edit screen for the other-attributes part of a collection item. The edits live in viewModel
 * state, which is seeded once from initialData.
 */
public final class EditNormeVioItemOtherDataController(
    initialData: NormeVioUpdateMiscInfoRequest,
) : BaseViewController() {

    public val viewModel: EditOtherDataViewModel by viewModelsFactory { EditOtherDataViewModelParameters(initialData) }

    init {
        setTitle(translations.translate("common.other-attributes.label"))
    }

    override fun createView(context: Context) = createComposeView(context) {
        EditOtherDataScreen(viewModel)
    }

    override fun attachedView() {
        super.attachedView()

        // Started on every attach; the screen closes once a save succeeded (the repository
        // announces the saved attributes).
        launch { viewModel.refreshFlow.collect(EffectCollector(this@EditNormeVioItemOtherDataController, 19)) }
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
