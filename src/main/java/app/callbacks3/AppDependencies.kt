package app.callbacks3

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The device's push token: fetched on request, with the new tokens that arrive announced on
 * tokenRequests.
 */
interface AppDependencies {
    val tokenRequests: MutableSharedFlow<String>

    suspend fun fetchToken(): String?
}
