/*
 * Sends its availability notification request through the given view model's watchApi.
 */
package app.analytics

import api.request.AvailabilityNotificationRequest

class FilterOptionsLoader(private val request: AvailabilityNotificationRequest) {
    suspend fun load(state: WatchViewModel) = state.watchApi.setAvailableNotification(request)
}
