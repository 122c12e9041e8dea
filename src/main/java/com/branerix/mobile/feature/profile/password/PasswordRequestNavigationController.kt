/*
 * Wraps PasswordRequestController in a full-screen dialog and passes the email straight through.
 */
package com.branerix.mobile.feature.profile.password

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class PasswordRequestNavigationController(
  email: String,
) : FullScreenDialogNavigationController(
  initialController = PasswordRequestController(email),
)
