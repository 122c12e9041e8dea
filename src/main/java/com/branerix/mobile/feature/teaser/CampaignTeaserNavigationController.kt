/*
 * Makes the teaser controller the root of a navigation controller that is exclusive in the modal
 * stack.
 */
package com.branerix.mobile.feature.teaser

import com.branerix.mobile.viewcontroller.NavigationController

class CampaignTeaserNavigationController(
    navigateToWebView: (url: String) -> Unit
) : NavigationController(CampaignTeaserController(navigateToWebView)) {

    init {
        isExclusiveInModalStack = true
    }
}
