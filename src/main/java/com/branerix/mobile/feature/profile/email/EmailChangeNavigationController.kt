package com.branerix.mobile.feature.profile.email

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController
import navigation.dismissTopModal

/**
 * Closing the form dismisses whichever modal is currently on top.
 */
class EmailChangeNavigationController() : FullScreenDialogNavigationController(
  rootViewController = EmailChangeFormController { dismissTopModal() },
)
