package com.branerix.mobile.feature.profile.email

import androidx.compose.runtime.Composable
import app.ui7.ComposeHelpers
import localization.LocalTranslations

/**
 * The new address has to be confirmed from the mail sent to it; the button opens the mail app
 * (the message and the button under it drawn by TextWithButton).
 */
@Composable
fun ChangeEmailConfirmationRoute(onOpenMailApp: () -> Unit) {
    val translations = LocalTranslations.current
    ComposeHelpers.TextWithButton(translations.translate("changeEmail.successMsg"), translations.translate("authentication.openMailApp"), onOpenMailApp)
}
