/*
 * Suspends to emit the string into the provider's tokenRequests shared flow.
 */
package app.data

suspend fun sendString(provider: FcmTokenProvider, value: String) {
    provider.tokenRequests.emit(value)
}
