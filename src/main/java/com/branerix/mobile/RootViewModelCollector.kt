/*
 * Hands each favorites state from the app-start repository to onFavoritesStateChanged.
 */
package com.branerix.mobile

private suspend fun collectRootViewModel() {
    RootController.viewModel.analyticsTracker.favoritesState.collect(::onFavoritesStateChanged)
}
