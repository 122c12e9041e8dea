/*
 * Shows whichever first controller the caller passes in a full-screen dialog navigation stack.
 */
package com.branerix.mobile.feature.sell.ads.add.entrypoint

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController
import com.branerix.mobile.viewcontroller.ViewController

class AddAdsEntryPointFullScreenController(
    initialController: ViewController,
): FullScreenDialogNavigationController(initialController)
