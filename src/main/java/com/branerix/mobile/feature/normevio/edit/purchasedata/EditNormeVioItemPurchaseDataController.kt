package com.branerix.mobile.feature.normevio.edit.purchasedata

import android.content.Context
import android.view.View
import com.branerix.mobile.model.domain.commonCancel
import com.branerix.mobile.viewcontroller.BaseViewController
import app.dorsavel.ui.createNavBarItem
import app.ui.navigation.NavBarDescriptor
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.normevio.purchasedata.EditPurchaseDataParameters
import app.normevio.purchasedata.PurchaseDataViewModel

/**
 * Edit screen for a collection item's purchase details. Each row opens its own editor, and that
 * editor writes back only the fields it owns.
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

        launch {
            collectStateFlow(viewModel) { id ->
                when (id) {
                    PurchaseDataId.PURCHASE_OUTLET_CLICKED -> {
                        // Despite the name, this is the current state, not the constructor
                        // argument it shadows, so each editor opens with the edits made so far.
                        val initialData = viewModel.getState().requestData

                        go(
                            NormeVioSelectPurchaseOutletController(
                                request = initialData,
                                onReturn = { response ->
                                    viewModel.updateState {
                                        // Only purchasedFrom is taken from the response. Copying
                                        // it onto the latest state keeps any field changed
                                        // elsewhere in the meantime.
                                        it.copy(
                                            requestData = it.requestData.copy(
                                                purchasedFrom = response.purchasedFrom
                                            ),
                                        )
                                    }

                                    pop()
                                },
                            ),
                        )
                    }

                    PurchaseDataId.PURCHASE_DATE_CLICKED -> {
                        val initialData = viewModel.getState().requestData

                        go(
                            NormeVioInputPurchaseDateController(
                                request = initialData,
                                onReturn = { response ->
                                    viewModel.updateState {
                                        // The same merge rule applies here: only purchaseDate
                                        // comes back from the date editor.
                                        it.copy(
                                            requestData = it.requestData.copy(
                                                purchaseDate = response.purchaseDate
                                            ),
                                        )
                                    }

                                    pop()
                                },
                            ),
                        )
                    }

                    PurchaseDataId.PRICE_ENTRY_CLICKED -> {
                        val initialData = viewModel.getState().requestData

                        go(
                            NormeVioInputPriceController(
                                request = initialData,
                                onReturn = { response ->
                                    viewModel.updateState {
                                        // The price editor owns four fields: price, currency, and
                                        // the box and papers flags. All four are overwritten
                                        // together from the response.
                                        it.copy(
                                            requestData = it.requestData.copy(
                                                purchasePrice = response.purchasePrice,
                                                currency = response.currency,
                                                hasOriginalBox = response.hasOriginalBox,
                                                hasOriginalPapers = response.hasOriginalPapers,
                                            ),
                                        )
                                    }

                                    pop()
                                },
                            ),
                        )
                    }

                    PurchaseDataId.CERTIFICATE_CHANGE_IMAGE_CLICKED -> {
                        // The picker is shown as a bottom sheet over this controller instead of
                        // through go, so no pop follows when an image is chosen.
                        ImagePickerBottomSheetController().show(
                            controller = this@EditNormeVioItemPurchaseDataController,
                            imagePickerConfiguration = ImagePickerController.forNormeVioSinglePhoto(),
                            onImageSelected = { fileUrl ->
                                viewModel.updateState {
                                    // Only the certificate image is replaced, and fileUrl is
                                    // stored exactly as received.
                                    val requestData =
                                        it.requestData.copy(certificateImageFileUrl = fileUrl)

                                    it.copy(requestData = requestData)
                                }
                            },
                        )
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
