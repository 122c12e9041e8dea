/*
 * Asks the backend to send a set-password email for the given address, shows the result, and
 * offers a button that opens the mail app. The request fires from attachedToParent through the
 * view model's init, so it runs on attach rather than at construction. Leaving by back or by the
 * mail button dismisses the top modal.
 */
package com.branerix.mobile.feature.profile.password

import android.content.Context
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.ViewModelLazy
import ui.openEmailApp
import navigation.dismissTopModal
import navbar.createNavBarIcon
import navbar.onLeftCall
import app.ui.navigation.NavigationState

class PasswordRequestController(
  private val email: String,
) : BaseViewController() {

  init {
    title = translations.translate("user.set-password.title")
  }

  val viewModel: PasswordRequestViewModel by ViewModelLazy(
    { PasswordRequestViewModel() },
    { this },
  )

  fun onOpenMailApp() {
    context?.openEmailApp()
    // Reuses backPressed, so opening mail closes the modal the same way back does.
    backPressed()
  }

  // region navigation controller lifecycle

  override fun createView(context: Context) = createComposeView(context) {
    PasswordRequestRoute(
      viewModel = viewModel,
      onOpenMailApp = {
        onOpenMailApp()
      },
    )
  }

  override fun attachedToParent() {
    viewModel.init(email)
    viewModel.trackScreen()
  }

  override fun backPressed(): Boolean {
    dismissTopModal()
    return true
  }

  override fun getNavBarDescriptor(): NavigationState {
    val navigationState = super.getNavBarDescriptor()
    navigationState.onLeftCall = {
      navigationState.createNavBarIcon(it, R.drawable.ic_cross_24)
    }

    return navigationState
  }
}
