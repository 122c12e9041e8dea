/*
 * Navigation stack for the sell tab, starting from a SellController root.
 */
package com.branerix.mobile

import com.branerix.mobile.feature.sell.SellController
import com.branerix.mobile.viewcontroller.NavigationController

class SellNavigationController : NavigationController(SellController())
