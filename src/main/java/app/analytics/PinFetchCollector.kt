/*
 * Requests the existing expiring auth code from the API passed in at call time.
 */
package app.analytics

import app.api.ExpiringAuthCodeApi

class PinFetchCollector{
    suspend operator fun invoke(api: ExpiringAuthCodeApi) = api.getExpiringAuthCode()
}
