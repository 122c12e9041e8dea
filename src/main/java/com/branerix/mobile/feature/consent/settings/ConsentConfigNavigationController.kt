package com.branerix.mobile.feature.consent.settings

import com.branerix.mobile.viewcontroller.NestedNavigationController

/**
 * Navigation controller for consent configuration screens.
 */
class ConsentConfigNavigationController : NestedNavigationController(
    rootViewController = ConsentConfigOverviewController()
)
