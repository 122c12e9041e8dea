package app.analytics

import app.api.UserSettingsApi

class StringParamApiCoroutine(private val query: String) {
    /**
     * Passes the query unchanged to lookup on the supplied API.
     */
    suspend operator fun invoke(api: UserSettingsApi) = api.lookup(query)
}
