/*
 * Loads country data for each session value the settings store emits.
 */
package com.branerix.mobile

private suspend fun loadRootData() {
    RootController.viewModel.settingsStore.sessionFlow.collect(EventChannel::loadCountryData)
}
