package com.branerix.mobile.feature.sell.offers.add.search

import com.branerix.mobile.viewcontroller.BaseViewController
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

/**
 * This controller is the container for the full screen dialog that displays the whole add ads flow.
 */
class AddAdsFullscreenController(
    initialController: BaseViewController,
) : FullScreenDialogNavigationController(initialController)
