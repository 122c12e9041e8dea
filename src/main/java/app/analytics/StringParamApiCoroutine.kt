package app.analytics

import app.api.UserSettingsApi

class StringParamApiCoroutine(private val query: String) {
    /**
     * Passes the query unchanged as the category id to the supplied API.
     */
    suspend operator fun invoke(api: UserSettingsApi) = api.getEmailCategory(query)
}
