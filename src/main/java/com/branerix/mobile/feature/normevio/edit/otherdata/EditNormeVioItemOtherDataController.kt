package com.branerix.mobile.feature.normevio.edit.otherdata

import android.content.Context
import android.view.View
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.dorsavel.ui.createNavBarItem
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

        launch {
            collectStateFlow(viewModel) { id ->
                when (id) {
                    EditOtherDataId.OTHER_ATTRIBUTE_CHANGE_CLICKED -> {
                        // This is read at click time, so the picker starts from the edits made so
                        // far rather than from initialData.
                        val data = viewModel.getState().requestData

                        // The picker gets a snapshot. On return only condition and scope are
                        // copied onto the state current at that moment, so every other field of
                        // requestData stays as it is.
                        val nextController = SelectNormeVioOtherAttributeResponseController(
                            requestData = data,
                            onReturn = { updatedRequestData ->
                                viewModel.updateState { state ->
                                    state.copy(
                                        requestData = state.requestData.copy(
                                            condition = updatedRequestData.condition,
                                            scope = updatedRequestData.scope
                                        )
                                    )
                                }
                                pop()
                            },
                        )

                        push(nextController)
                    }
                }
            }
        }
    }

    override fun getNavBarDescriptor(): NavBarDescriptor {
        val descriptor = super.getNavBarDescriptor()

        // The item's own click handler does nothing.
        descriptor.onHandleAction = { context ->
            descriptor.createNavBarItem(context, translations.commonCancel()) { }
        }
        return descriptor
    }

    companion object {
        /** The click on the nav bar's cancel button, which does nothing. */
        @JvmStatic
        fun noOpViewClick(view: View) = Unit
    }
}
