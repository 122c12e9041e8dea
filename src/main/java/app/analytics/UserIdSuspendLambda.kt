/*
 * Fetches the base listing suggestions for id from NorbeNiaApi.
 */
package app.analytics

import app.api.NorbeNiaApi

internal class UserIdSuspendLambda(
    private val id: Long
) {
    suspend operator fun NorbeNiaApi.invoke() =
        getBaseListingSuggestions(id)
}
