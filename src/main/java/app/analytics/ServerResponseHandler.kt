/*
 * Asks the given API to regenerate the expiring auth code and returns its result.
 */
package app.analytics

import app.api.ExpiringAuthCodeApi

internal class ServerResponseHandler {
    suspend operator fun invoke(api: ExpiringAuthCodeApi) =
        api.regenerateExpiringAuthCode()
}
