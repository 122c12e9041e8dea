package com.branerix.mobile.feature.explore.feed

import com.branerix.mobile.model.api.response.FeedItem

/**
 * Follows the feed's events while the controller is attached: a feed item sent by the view model
 * is added to the notepad or removed from it, asking for the notification permission on adding.
 */
suspend fun subscribeToChanges(controller: FeedController) {
    controller.viewModel.events.collect { event ->
        if (event is FeedItem) {
            controller.toggleFavorite(
                watchId = event.watch.id,
                notificationPermissionLauncher = controller.permissionRequestLauncher,
            )
        }
    }
}
