/*
 * Publishes the given navigation bar state through the view model's _navigationBar stream.
 */
package com.branerix.mobile

private suspend fun ChronoTabViewModel.emitNavigationBar(navigationBar: NavigationBarState) {
    _navigationBar.emit(navigationBar)
}
