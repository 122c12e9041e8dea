/*
 * Asks the user to confirm logging out in a two-button dialog. The positive button is relabeled as
 * cancel and the negative button as logout, and either one closes the top modal.
 */
package com.branerix.mobile.feature.auth.logout

import com.branerix.mobile.controls.dialog.PositiveNegativeDialog
import com.branerix.mobile.feature.profile.LogoutViewModel
import com.branerix.mobile.model.domain.DialogTexts
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.viewcontroller.ViewModelLazy
import extensions.onClick
import navigation.dismissTopModal

class LogoutController(translations: H0_2) :
    PositiveNegativeDialog(
        translations.translate("mychrono24.logout"),
        translations.translate("mychrono24.ask-for-logout")
    ) {
    val logoutViewModel: LogoutViewModel by ViewModelLazy({ LogoutViewModel() }, { this })

    override fun attachedView() {
        super.attachedView()

        yesButton?.text = DialogTexts.cancel(translations)
        noButton?.text = translations.translate("mychrono24.logout")

        yesButton?.let { button -> button.onClick { dismissTopModal() } }
        // Logout is requested on the view model before the modal is dismissed. The view model is
        // created by ViewModelLazy on first access.
        noButton?.let { button -> button.onClick { logoutViewModel.logout(); dismissTopModal() } }
    }
}
