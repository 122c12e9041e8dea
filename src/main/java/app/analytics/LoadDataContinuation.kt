/*
 * Sends the held buyer-protection answer through the given API and returns its result.
 */
package app.analytics

import api.request.BuyerProtectionAnswerRequest
import app.api.BuyerProtectionApi

internal class LoadDataContinuation(private val request: BuyerProtectionAnswerRequest) {
   suspend operator fun invoke(api: BuyerProtectionApi) = api.sendBuyerProtectionAnswer(request)
}
