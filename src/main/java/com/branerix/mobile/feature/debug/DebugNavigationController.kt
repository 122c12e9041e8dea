/*
 * A full-screen dialog navigation controller whose root is a new DebugController.
 */
package com.branerix.mobile.feature.debug

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class DebugNavigationController : FullScreenDialogNavigationController(
    DebugController(),
)
