/*
 * Centred modal card for deleting the account, with a default title bar and a close button. Once
 * attached, it records a screen view. The delete button then records a click, shows the
 * confirmation message as a toast and opens a confirmation alert. Only a confirmed alert pushes
 * ProfileController, and cancel pops the card.
 */
package com.branerix.mobile.feature.mydata

import com.branerix.mobile.R
import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2
import extensions.onClick

class DeleteAccountController : ModalCardViewController(
    R.layout.view_delete_account,
    g_2.CENTER
) {
    init {
        titleMessage = translations.translate("deleteAccount.title")
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    /**
     * When this is null, the ?.onClick call below wires nothing.
     */
    var deleteAccount: LocalizedButtonCompose? by bindView(R.id.delete_account)

    var cancel: LocalizedButtonCompose? by bindView(R.id.cancel)

    val viewModel by ViewModelLazy({ DeleteAccountViewModel() }, { this })

    override fun attachedView() {
        super.attachedView()

        viewModel.trackDeleteAccountScreen()

        deleteAccount?.onClick {
            viewModel.trackDeleteAccountClicked()
            toast(message = viewModel.deleteAccountMessage)
            viewModel.apply {
                // The title and message are read from the view model through apply. The result
                // lambda acts only on confirmation, so declining does nothing here.
                alertConfirm(deleteAccountTitle, deleteAccountMessage) { confirmed ->
                    if (confirmed) {
                        navigationPush(ProfileController(), true)
                    }
                }
            }
        }

        cancel?.onClick {
            pop()
        }
    }
}
