/*
 * Shows the confirmation step after an email change, with a button that opens the device's mail
 * app, and every exit path ends by invoking the onClose callback it was given.
 */
package com.branerix.mobile.feature.profile.email

import android.content.Context
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.BaseViewController
import ui.openEmailApp
import navbar.createNavBarIcon
import navbar.onLeftCall
import app.ui.navigation.NavigationState

class EmailChangeConfirmationController(
  val onClose: () -> Unit,
) : BaseViewController() {

  init {
    title = translations.translate("changeEmail.successMsg.title")
  }

  fun onOpenMailApp() {
    // If context is null, the safe call skips launching the mail app, but onClose still runs.
    context?.openEmailApp()
    onClose()
  }

  // region navigation controller lifecycle

  override fun createView(context: Context) = createComposeView(context) {
    ChangeEmailConfirmationRoute(
      onOpenMailApp = {
        onOpenMailApp()
      },
    )
  }

  override fun backPressed(): Boolean {
    // Lets the base class handle back first, then calls onClose, and returns the base result
    // unchanged.
    val back = super.backPressed()
    onClose()
    return back
  }

  override fun getNavBarDescriptor(): NavigationState {
    val navigationState = super.getNavBarDescriptor()
    navigationState.onLeftCall = {
      navigationState.createNavBarIcon(it, R.drawable.ic_cross_24)
    }

    return navigationState
  }
}
