package com.branerix.mobile.feature.mydata

import com.branerix.mobile.feature.auth.delete.DeleteAccountConfirmController
import com.branerix.mobile.model.domain.GlobalToast
import com.branerix.mobile.model.domain.ToastContent
import com.branerix.mobile.model.domain.ToastType
import com.branerix.mobile.viewcontroller.ViewController
import kotlinx.coroutines.launch
import navigation.showModal

/** Shows [message] in the app's toast. */
internal fun ViewController.toast(message: String) =
    showGlobalToast(GlobalToast(ToastType.Success, ToastContent.TextContent(message)))

/**
 * Asks in the account deletion dialog; its yes deletes the account, and [onResult] hears whether
 * the account is gone.
 */
internal fun ViewController.alertConfirm(title: String, message: String, onResult: (Boolean) -> Unit) {
    val dialog = DeleteAccountConfirmController(title, message)
    dialog.onYesClicked = {
        val confirmViewModel = dialog.viewModel
        launch {
            val deleted = confirmViewModel.deleteAccount().isSuccess
            if (deleted) confirmViewModel.trackAccountDeletionSuccess()
            onResult(deleted)
        }
    }
    dialog.showModal(true)
}
