/*
 * Switches to each emitted secondary tab without animation or notification, cancelling a switch
 * overtaken by newer values.
 */
package com.branerix.mobile

import kotlinx.coroutines.flow.collectLatest

private suspend fun RootController.collectSecondaryTabs() {
    RootController.viewModel.secondaryNavigationRepository.gaTrackingEnabled.collectLatest {
        navigateToSecondaryTab(
            item = it.item,
            animated = false,
            notify = false
        )
    }
}
