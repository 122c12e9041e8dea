/*
 * Sends the held consent request to the given ConsentApi and returns its result.
 */
package app.analytics

import app.api.ConsentApi
import app.model.shared.ConsentDataRequest

internal class RegistrationOptIn(private val consentRequest: ConsentDataRequest) {
   suspend operator fun invoke(api: ConsentApi) = api.updateConsent(consentRequest)
}
