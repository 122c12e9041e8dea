/*
 * Hosts the change-password flow as a full-screen dialog with no initial controller. The form is
 * added as a child only when this controller attaches to a parent, form success pushes the success
 * screen, and both screens share the same onClose.
 */
package com.branerix.mobile.feature.profile.password

import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class ChangePasswordNavigationController(
  val onClose: () -> Unit,
) : FullScreenDialogNavigationController(initialController = null) {

  private fun onCreateChangePwController(): BaseViewController {
    return ChangePasswordController(
      onClose,
      this::navigateToChangePwSuccessController,
    )
  }

  fun navigateToChangePwSuccessController() = navigationPush(
    ChangePasswordSuccessController(onClose),
    animated = true,
  )

  override fun attachedToParent() {
    val changePwController = onCreateChangePwController()
    addChildController(changePwController)
  }
}
