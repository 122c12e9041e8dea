package app.analytics

import app.api.NorbeNiaApi

internal class WatchIdSuspendLambda(private val id: Long) {
    /**
     * Fetches the description for id; callable as api() with this object in scope.
     */
    suspend operator fun NorbeNiaApi.invoke() =
        getDescription(id)
}
