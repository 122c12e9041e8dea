/*
 * Fetches the email categories from whichever UserSettingsApi is supplied when invoked.
 */
package app.analytics

import app.api.UserSettingsApi

class SimpleApiCallCoroutine {
    suspend operator fun invoke(api: UserSettingsApi) = api.getEmailCategories()
}
