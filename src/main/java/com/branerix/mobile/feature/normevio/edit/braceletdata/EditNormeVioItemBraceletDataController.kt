package com.branerix.mobile.feature.normevio.edit.braceletdata

import android.content.Context
import navbar.createTextButton
import app.ui.navigation.NavigationState
import app.normevio.bracelet.EditBraceletInfoViewModel
import app.normevio.bracelet.EditBraceletParameters
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import kotlinx.coroutines.launch

/**
 * `initialData` is not kept as a property. Only the lazy view model lambda captures it.
 */
class EditNormeVioItemBraceletDataController(initialData: NormeVioUpdateBraceletInfoRequest) :
    BaseViewController() {

    init {
        title = translations.translate("common.bracelet.label")
    }

    /**
     * Built on first access from the captured `initialData`, without locking.
     */
    val viewModel: EditBraceletInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        vmDependenciesFactory { EditBraceletParameters(initialData) }
    }

    override fun createView(context: Context) = context.createComposeView {
        ToScreen(
            navBarItem = navigationState.left,
            editBraceletDisplayState = viewModel.editBraceletDisplayState,
            onDialogOptionValueChanged = viewModel::onDialogOptionValueChanged,
            onDialogOptionDismissed = viewModel::onDialogOptionDismissed,
            onInputValueChanged = viewModel::onInputValueChanged,
            onInputDone = viewModel::onInputDone,
            onTrackEvent = { event -> viewModel.trackEvent(event) }
        )
    }

    override fun attachedView() {
        super.attachedView()
        // This runs on every attach, so bracelet data is loaded again each time the view
        // reattaches.
        launch { viewModel.loadBraceletData() }
    }

    override fun getNavBarDescriptor(): NavigationState {
        return super.getNavBarDescriptor().apply {
            onAction = { context ->
                createTextButton(this, context, translations.commonCancel()) {}
            }
        }
    }
}
