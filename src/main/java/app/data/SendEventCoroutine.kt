/*
 * Suspends to emit the event into the provider's tokenEvents shared flow.
 */
package app.data

import com.google.firebase.messaging.t_2

suspend fun sendEvent(provider: FcmTokenProvider, event: t_2) {
    provider.tokenEvents.emit(event)
}
