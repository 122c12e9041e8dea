package com.branerix.mobile.feature.mychrono

import L7.e

import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2

import org.koin.core.component.inject

class ResendActivationEmailController : ModalCardViewController(
    2131558555,
    g_2.BOTTOM,
) {
    private val authenticationRepository by inject<d7.h_2>()

    internal var resend: LocalizedButtonCompose? by bindView(2131362428)

    init {
        titleMessage = translations.a("mychrono24.accountValidation.title")
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override suspend fun attachedView() {
        super.attachedView()

        // The card closes only after u() returns; if it throws, the card stays open.
        resend?.e {
            authenticationRepository.u()
            dismissModalCard()
        }
    }
}
