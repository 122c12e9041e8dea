/*
 * Entry screen of the item editor. BaseDataView shows the item's sections. Each section tap pushes
 * a dedicated controller, seeded with that section's slice of Content. Save and back both go
 * through onDone. onDone tracks the save, lets the view model trigger a refetch if any sub-screen
 * changed the item, and then dismisses the top modal. The view model keeps the displayed content
 * current while sub-screens save.
 */
package com.branerix.mobile.feature.normevio.edit.entrypoint

import android.content.Context
import com.branerix.mobile.feature.normevio.edit.basedata.EditNormeVioItemBaseDataController
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.viewcontroller.ViewController
import app.collection.update.BraceletData
import app.collection.update.CaseData
import app.collection.update.Content
import app.collection.update.DetailData
import app.collection.update.EditRoute
import app.collection.update.FunctionData
import app.collection.update.GenderData
import app.collection.update.MovementData
import app.collection.update.NoteData
import app.collection.update.OtherData
import app.collection.update.PurchaseData
import com.branerix.mobile.viewcontroller.viewModel
import navbar.NavBarDescriptor
import navbar.createImageView
import navigation.dismissTopModal

internal class EditNormeVioItemEntryPointController(normeVioItemId: Long) : ViewController() {
    /**
     * getKoin().get() resolves the repository argument by the parameter type the view model
     * constructor expects.
     */
    val viewModel: EditNormeVioItemEntryPointViewModel by viewModel {
        EditNormeVioItemEntryPointViewModel(
            normeVioItemId,
            getKoin().get()
        )
    }

    init {
        title = translations.translate("watch-collection.edit-item.screen-name")
    }

    override fun createView(ctx: Context) = createComposeView(ctx) {
        BaseDataView(
            viewModel = viewModel,
            onSaveClicked = { onDone() },
            onNavigate = ::onNavigate
        )
    }

    /**
     * The steps run in this order so the refetch request is issued while the view model still
     * holds refreshRequired, before the modal goes away.
     */
    fun onDone() {
        viewModel.trackSave()
        viewModel.onItemEdited()
        dismissTopModal()
    }

    fun onNavigate(sel: EditRoute, detailData: Content) {
        // This `when` is an expression without else, so it must cover every EditRoute subtype. A
        // new route will not compile until it gets a branch here. For example, a CaseData tap
        // opens the case editor with detailData.caseInfo.
        val next = when (sel) {
            is BraceletData -> EditNormeVioItemBraceletDataController(detailData.braceletInfo)
            is CaseData -> EditNormeVioItemCaseDataController(detailData.caseInfo)
            is DetailData -> EditNormeVioItemBaseDataController(detailData.obdaLia)
            is FunctionData -> EditNormeVioItemFunctionDataController(detailData.functions)
            is GenderData -> EditNormeVioItemGenderDataController(detailData.gender)
            is MovementData -> EditNormeVioItemMovementDataController(detailData.caliberInfo)
            is NoteData -> EditNormeVioItemNoteDataController(detailData.note)
            is OtherData -> EditNormeVioItemOtherDataController(detailData.miscInfo)
            is PurchaseData -> EditNormeVioItemPurchaseDataController(detailData.purchaseInfo)
        }
        navigationPush(next, true)
    }

    /**
     * Returning true consumes the back press, so leaving by back behaves exactly like tapping
     * save. It tracks the save, refetches if needed and dismisses.
     */
    override fun backPressed(): Boolean {
        onDone()
        return true
    }

    override fun getNavBarDescriptor(): NavBarDescriptor = super.getNavBarDescriptor().apply {
        onAction = { createImageView(it, 2131231078) }
    }
}
