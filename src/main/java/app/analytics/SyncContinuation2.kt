/*
 * Sends the held phone number request to the supplied settings API and returns its result.
 */
package app.analytics

import api.request.PhoneNumberRequest
import app.api.UserSettingsApi

class SyncContinuation2(private val syncSource: PhoneNumberRequest) {
    public suspend operator fun invoke(api: UserSettingsApi) =
        api.updatePhone(syncSource)
}
