package com.branerix.mobile.feature.sell.ads.add.calvonor

import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

/**
 * Shows the listing edit flow full screen, starting with CalvoNorController.
 */
class CalvoNorFullscreenController(listingId: Long): FullScreenDialogNavigationController(CalvoNorController(listingId))
