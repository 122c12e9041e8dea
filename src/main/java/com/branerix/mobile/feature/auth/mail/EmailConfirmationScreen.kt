package com.branerix.mobile.feature.auth.mail

import androidx.compose.runtime.Composable
import app.ui7.ComposeHelpers

/**
 * After registering: the address the activation mail went to, a button that goes on and one that
 * opens the mail app, drawn by EmailConfirmation (the controller's content passes
 * it the address, onContinue and onOpenMailApp).
 */
@Composable
fun EmailConfirmationScreen(controller: EmailConfirmationController) {
    ComposeHelpers.EmailConfirmation(controller.email, controller.onContinue, controller::onOpenMailApp)
}
