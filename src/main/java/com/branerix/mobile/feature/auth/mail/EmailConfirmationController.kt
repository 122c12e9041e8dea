/*
 * Shows an email-confirmation Compose screen with the navigation bar hidden. Opening the mail app
 * also fires onContinue, and back presses run onBackPressed after the base handling.
 */
package com.branerix.mobile.feature.auth.mail

import android.content.Context
import com.branerix.mobile.viewcontroller.ViewController
import composeview.ComposeViewWrapper
import ui.openEmailApp

class EmailConfirmationController(
    val onContinue: () -> Unit,
    private val onBackPressed: () -> Unit = {},
    val email: String
) : ViewController() {

    init {
        hasNavigationBar = false
    }

    override fun createView(context: Context): ComposeViewWrapper = createComposeView(context) {
        EmailConfirmationScreen(controller = this@EmailConfirmationController)
    }

    fun onOpenMailApp() {
        context?.openEmailApp()
        // onContinue runs even when context is null and no mail app was opened.
        onContinue()
    }

    override fun backPressed(): Boolean {
        // The base result is returned unchanged, so onBackPressed only adds a side effect.
        val backPressed = super.backPressed()
        onBackPressed()
        return backPressed
    }
}
