/*
 * Presents a new PinController inside a full-screen dialog navigation controller.
 */
package com.branerix.mobile.feature.profile.pin

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class PinNavigationController : FullScreenDialogNavigationController(PinController())
