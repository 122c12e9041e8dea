/*
 * Asks the user to confirm removing a social login link, with the title, message and button texts
 * looked up by translation keys. It relabels both buttons after the base setup and sends clicks to
 * onConfirm and onCancel. These handlers do not dismiss the modal themselves.
 */
package com.branerix.mobile.feature.auth.delete

import app.chrono.ui.socialProviderLabel
import extensions.onClick
import com.branerix.mobile.controls.dialog.PositiveNegativeDialog
import com.branerix.mobile.model.api.shared.SocialProvider
import com.branerix.mobile.model.domain.DialogMessages
import com.branerix.mobile.model.domain.DialogTexts
import com.branerix.mobile.model.domain.Translations
import kotlin.Unit

/**
 * The message is formatted with the provider's label (socialProviderLabel).
 */
class DeleteThirdPartyBindingController(
    translations: Translations,
    provider: SocialProvider,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit
) : PositiveNegativeDialog(
    dialogTitle = translations.text("user.social-login.profile.remove-link.headline"),
    message = DialogMessages.format(translations.text("user.social-login.profile.remove-link.description"), translations.socialProviderLabel(provider))
) {

    override fun attachedView() {
        super.attachedView()

        // This is the inherited translations property: the constructor parameter is only in scope
        // for the superclass call.
        yesButton?.text = translations.text("user.social-login.profile.remove-link.remove-button")
        noButton?.text = DialogTexts.cancel(translations)

        yesButton?.onClick { onConfirm.invoke() }
        noButton?.onClick { onCancel.invoke() }
    }
}
