/*
 * Specializes the confirmation dialog for account deletion. After the base attachedView has run,
 * it tracks the screen, relabels both buttons from the view model and sets its own click handlers.
 * Yes tracks, calls onYesClicked and dismisses, while no tracks and dismisses.
 */
package com.branerix.mobile.feature.auth.delete

import extensions.onClick
import navigation.dismissTopModal
import com.branerix.mobile.controls.dialog.PositiveNegativeDialog
import com.branerix.mobile.viewcontroller.ViewModelLazy
import kotlin.Unit

class DeleteAccountConfirmController(
    deleteAccountTitle: String,
    deleteAccountText: String,
) : PositiveNegativeDialog(
    dialogTitle = deleteAccountTitle,
    message = deleteAccountText,
) {
    /**
     * Built on first access by the factory lambda, with this controller passed as the second
     * argument.
     */
    val viewModel: DeleteAccountConfirmViewModel by ViewModelLazy(
        { DeleteAccountConfirmViewModel() },
        { this }
    )

    override fun attachedView() {
        super.attachedView()
        viewModel.trackAccountConfirmScreen()
        val dialogYesNo = viewModel.dialogYesNo
        // The "no" button carries the second text and the "yes" button the first one
        noButton?.text = dialogYesNo.second
        yesButton?.text = dialogYesNo.first

        yesButton?.onClick {
            viewModel.trackAccountDelete()
            onYesClicked?.invoke()
            dismissTopModal()
        }
        // This handler does not invoke onNoClicked.
        noButton?.onClick {
            viewModel.trackAccountDeleteKeep()
            dismissTopModal()
        }
    }
}
