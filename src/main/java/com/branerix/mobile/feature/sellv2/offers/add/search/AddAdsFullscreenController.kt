/*
 * Full-screen dialog navigation container for the item search, opened with whichever controller
 * the constructor receives.
 */
package com.branerix.mobile.feature.sellv2.offers.add.search

import com.branerix.mobile.viewcontroller.E_2
import com.branerix.mobile.viewcontroller.FullScreenDialogNavigationController

class AddAdsFullscreenController(initialController: E_2) : FullScreenDialogNavigationController(initialController)
