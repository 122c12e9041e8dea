/*
 * Shows the final screen of the password change, reusing the change-password button text as its
 * title. The route receives onClose directly, and a back press calls onClose too.
 */
package com.branerix.mobile.feature.profile.password

import android.content.Context
import com.branerix.mobile.R
import com.branerix.mobile.viewcontroller.BaseViewController
import navbar.createNavBarIcon
import navbar.onLeftCall
import app.ui.navigation.NavigationState

class ChangePasswordSuccessController(
  val onClose: () -> Unit,
) : BaseViewController() {

  init {
    title = translations.translate("button.changePassword")
  }

  // region navigation controller lifecycle

  override fun createView(context: Context) = createComposeView(context) {
    ChangePasswordSuccessRoute(onClose)
  }

  /**
   * Reports back as handled without calling the base handler, which leaves dismissal to onClose.
   */
  override fun backPressed(): Boolean {
    onClose.invoke()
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
