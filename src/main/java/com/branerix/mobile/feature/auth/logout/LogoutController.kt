package com.branerix.mobile.feature.auth.logout

import I3.b_2
import I3.c_2
import L7.o0_2
import O0.L_2
import com.branerix.mobile.controls.dialog.PositiveNegativeDialog
import com.branerix.mobile.feature.profile.LogoutViewModel
import com.branerix.mobile.model.domain.H0_2
import com.branerix.mobile.model.domain.g1_2
import com.branerix.mobile.viewcontroller.G_2
import com.branerix.mobile.viewcontroller.ViewModelLazy

class LogoutController(translations: H0_2) :
    PositiveNegativeDialog(
        translations.a("mychrono24.logout"),
        translations.a("mychrono24.ask-for-logout")
    ) {
    val logoutViewModel: LogoutViewModel by ViewModelLazy(c_2.c, G_2(this, 1))

    override suspend fun attachedView() {
        super.attachedView()

        // The buttons are nullable, so each label and click handler is applied only when that
        // button is present.
        yesButton?.setText(g1_2.o(translations))
        noButton?.setText(translations.a("mychrono24.logout"))

        yesButton?.let { button -> o0_2.e(button, b_2.c) }
        // The negative button shows the logout label and is the only button whose handler is given
        // this controller.
        noButton?.let { button -> o0_2.e(button, L_2(this, 28)) }
    }
}
