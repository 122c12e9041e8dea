/*
 * Shows a bottom-anchored modal card whose button asks the authentication repository to resend the
 * activation mail and then closes the top modal.
 */
package com.branerix.mobile.feature.mychrono

import app.di.AuthenticationRepository
import com.branerix.mobile.R
import extensions.onClick
import navigation.dismissTopModal

import com.branerix.mobile.controls.LocalizedButtonCompose
import com.branerix.mobile.viewcontroller.ModalCardViewController
import com.branerix.mobile.viewcontroller.bindView
import com.branerix.mobile.viewcontroller.g_2

import org.koin.core.component.inject

class ResendActivationEmailController : ModalCardViewController(
    R.layout.view_resend_activation_email,
    g_2.BOTTOM,
) {
    /**
     * Resolved lazily through Koin, so the first access, on the first tap, does the lookup.
     */
    private val authenticationRepository by inject<AuthenticationRepository>()

    internal var resend: LocalizedButtonCompose? by bindView(2131362428)

    init {
        titleMessage = translations.translate("mychrono24.accountValidation.title")
        useDefaultTitleBar = true
        hasCloseButton = true
    }

    override fun attachedView() {
        // The click handler is set only after the superclass has finished attaching the view.
        super.attachedView()

        // The card closes only after resendActivationMail() returns; if it throws, the card stays open.
        resend?.onClick {
            authenticationRepository.resendActivationMail()
            dismissTopModal()
        }
    }
}
