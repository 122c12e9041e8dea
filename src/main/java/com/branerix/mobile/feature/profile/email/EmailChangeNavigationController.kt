/*
 * Hosts the email-change flow as a full-screen dialog that starts at the form, and the form's
 * onClose dismisses the top modal through RootController.
 */
package com.branerix.mobile.feature.profile.email

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController
import com.branerix.mobile.RootController

class EmailChangeNavigationController() : FullScreenDialogNavigationController(
  initialController = EmailChangeFormController { RootController.dismissTopModal(true) },
)
