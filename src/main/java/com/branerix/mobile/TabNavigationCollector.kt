/*
 * Moves to each tab the repository's debugEnabled flow emits, cancelling a switch that a newer
 * value overtakes.
 */
package com.branerix.mobile

import kotlinx.coroutines.flow.collectLatest

private suspend fun RootController.collectTabNavigation() {
    RootController.viewModel.navigationRepository.debugEnabled.collectLatest { navigateToTab(it.item) }
}
