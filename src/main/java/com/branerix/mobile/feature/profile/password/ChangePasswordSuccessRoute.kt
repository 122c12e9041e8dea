package com.branerix.mobile.feature.profile.password

import androidx.compose.runtime.Composable
import app.ui7.ComposeHelpers
import localization.LocalTranslations

/**
 * The password is changed: the message and a button that ends the flow (drawn by the first
 * commit's TextWithButton).
 */
@Composable
fun ChangePasswordSuccessRoute(onClose: () -> Unit) {
    val translations = LocalTranslations.current
    ComposeHelpers.TextWithButton(translations.translate("changePassword.successMsg"), translations.translate("global.ok"), onClose)
}
