/*
 * Runs the optional-data step of adding a custom item. It builds a view model keyed by the item id
 * and the owned flag, and draws a Compose screen from that view model's state flow. When the user
 * picks a section, it pushes the matching edit controller, seeded with that section's current
 * request from the state. A back press and the done action both return the id and the owned flag
 * to the parent navigation controller. The screen is tracked each time the view attaches.
 */
package com.branerix.mobile.feature.normevio.add.custom.optionaldata

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.branerix.mobile.R
import com.branerix.mobile.feature.normevio.add.AddNormeVioItemNavigationController
import com.branerix.mobile.feature.normevio.edit.braceletdata.EditNormeVioItemBraceletDataController
import com.branerix.mobile.feature.normevio.edit.casedata.EditNormeVioItemCaseDataController
import com.branerix.mobile.feature.normevio.edit.functiondata.EditNormeVioItemFunctionDataController
import com.branerix.mobile.feature.normevio.edit.genderdata.EditNormeVioItemGenderDataController
import com.branerix.mobile.feature.normevio.edit.movementdata.EditNormeVioItemMovementDataController
import com.branerix.mobile.feature.normevio.edit.notedata.EditNormeVioItemNoteDataController
import com.branerix.mobile.feature.normevio.edit.otherdata.EditNormeVioItemOtherDataController
import com.branerix.mobile.feature.normevio.edit.purchasedata.EditNormeVioItemPurchaseDataController
import com.branerix.mobile.viewcontroller.ViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import app.ui.navigation.NavigationState
import navbar.createImageView
import app.normevio.BraceletData
import app.normevio.CaseData
import app.normevio.FunctionData
import app.normevio.GenderData
import app.normevio.MovementData
import app.normevio.NoteData
import app.normevio.OptionalData
import app.normevio.OtherData
import app.normevio.PurchaseData

class AddNormeVioCustomItemOptionalDataController(
    normeVioItemId: Long,
    owned: Boolean,
) : ViewController() {

    /**
     * The view model is built on first access, and both repositories are resolved from Koin at
     * that moment, so they must already be registered there; the second lambda hands this
     * controller to ViewModelLazy.
     */
    val viewModel: AddNormeVioCustomItemOptionalDataViewModel by ViewModelLazy(
        {
            AddNormeVioCustomItemOptionalDataViewModel(
                normeVioItemId = normeVioItemId,
                owned = owned,
                normeVioEditRepository = getKoin().get(),
                trackingRepository = getKoin().get(),
            )
        },
        { this },
    )

    init {
        // The title is set in init, so it is in place before createView or the nav bar descriptor
        // are used.
        title = translations.translate("watch-collection.add-item.custom-watch.optional-info.screen-name")
    }

    override fun createView(context: Context) = createComposeView(context) {
        // Collecting with the lifecycle redraws the screen on each new state, so edits that reach
        // the view model's flow appear without extra wiring.
        val data by viewModel.data.collectAsStateWithLifecycle()
        AddNormeVioCustomItemOptionalDataScreen(
            data = data,
            onNavigate = ::onNavigate,
            onDone = ::onDone,
        )
    }

    override fun getNavBarDescriptor(): NavigationState = super.getNavBarDescriptor().apply {
        // Adds a chevron image as the right nav bar view; no click handling is attached to it in
        // this code.
        rightViewProvider = { context -> createImageView(this, context, R.drawable.ic_chevron_right) }
    }

    override fun backPressed(): Boolean {
        onDone()
        // Returning true consumes the press, so the default back handling does not also pop this
        // controller.
        return true
    }

    override fun attachedView() {
        super.attachedView()
        // This runs on every attach, not just the first one, and only after the superclass has
        // finished its own attach work.
        viewModel.trackCustomOptionalDataScreen()
    }

    fun onNavigate(action: OptionalData) {
        // Used as an expression, this when has no else branch, so OptionalData must be a sealed or
        // enum type covered by these eight cases; adding a new case fails to compile until a
        // branch is added here.
        val controller: ViewController = when (action) {
            is BraceletData -> {
                // Each editor gets a snapshot read from the state at tap time; for example,
                // tapping BraceletData passes the current braceletInfo request.
                EditNormeVioItemBraceletDataController(
                    initialData = viewModel.data.value.braceletInfo,
                )
            }

            is CaseData -> {
                EditNormeVioItemCaseDataController(
                    initialData = viewModel.data.value.caseInfo,
                )
            }

            is FunctionData -> {
                EditNormeVioItemFunctionDataController(
                    initialData = viewModel.data.value.functions,
                )
            }

            is GenderData -> {
                EditNormeVioItemGenderDataController(
                    initialData = viewModel.data.value.gender,
                )
            }

            is MovementData -> {
                EditNormeVioItemMovementDataController(
                    initialData = viewModel.data.value.caliberInfo,
                )
            }

            is NoteData -> {
                EditNormeVioItemNoteDataController(
                    initialData = viewModel.data.value.note,
                )
            }

            is OtherData -> {
                EditNormeVioItemOtherDataController(
                    initialData = viewModel.data.value.miscInfo,
                )
            }

            is PurchaseData -> {
                EditNormeVioItemPurchaseDataController(
                    initialData = viewModel.data.value.purchaseInfo,
                )
            }
        }
        // The editor is pushed, with animation, on top of this controller, which stays underneath.
        navigationPush(
            controller = controller,
            animated = true,
        )
    }

    /**
     * This assumes the controller is always hosted by an
     * AddNormeVioItemNavigationController. Any other parent throws a ClassCastException
     * here. Both the back press and the explicit done action end the whole add flow with this item
     * id.
     */
    fun onDone() {
        (parent as AddNormeVioItemNavigationController).onComplete(
            normeVioItemId = viewModel.normeVioItemId,
            owned = viewModel.owned,
        )
    }
}
