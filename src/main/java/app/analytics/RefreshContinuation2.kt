/*
 * Sends the held opt-in request to the supplied settings API and returns its result.
 */
package app.analytics

import api.request.OptInRequest
import app.api.UserSettingsApi

class RefreshContinuation2(private val dataSource: OptInRequest) {
    suspend operator fun invoke(api: UserSettingsApi) =
        api.updateOptIns(dataSource)
}
