/*
 * Reports one watch event to analytics, with watchId as destination and non-empty offer id, brand
 * and collection as raw data; nothing is tracked when remoteProvider() returns null.
 */
package app.analytics

import kotlinx.coroutines.coroutineScope

suspend fun WatchEditDependencies.forwardEvent() = coroutineScope {
    val data = remoteProvider() ?: return@coroutineScope
    analyticsRepository.trackEvent {
        action(EVENT_ACTION)
        destination(watchId)
        payload {
            if (watchId.isNotEmpty()) appendRawData(EXTRA_WATCH_OFFER_ID to watchId)
            // A null model counts as empty here, so requireNotNull below never throws.
            if (!data.model?.manufacturerName.isNullOrEmpty()) appendRawData(
                EXTRA_WATCH_BRAND to requireNotNull(data.model).manufacturerName
            )
            if (!data.model?.modelLine?.name.isNullOrEmpty()) appendRawData(
                EXTRA_WATCH_COLLECTION to requireNotNull(data.model).modelLine.name
            )
        }
    }
}
