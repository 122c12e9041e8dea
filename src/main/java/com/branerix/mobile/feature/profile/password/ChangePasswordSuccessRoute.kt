package com.branerix.mobile.feature.profile.password

import androidx.compose.runtime.Composable
import com.branerix.mobile.feature.profile.email.MessageWithButton
import localization.LocalTranslations

/**
 * The password is changed: the message and a button that ends the flow.
 */
@Composable
fun ChangePasswordSuccessRoute(onClose: () -> Unit) {
    val translations = LocalTranslations.current
    MessageWithButton(translations.translate("changePassword.successMsg"), translations.translate("global.ok"), onClose)
}
