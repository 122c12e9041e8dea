package repository

import api.request.BuyerProtectionAnswerRequest
import app.api.BuyerProtectionApi
import com.branerix.mobile.model.api.response.BuyerProtectionAnswerResponse
import com.branerix.mobile.model.api.response.BuyerProtectionResponse
import com.branerix.mobile.model.state.RequestResult

/**
 * The buyer-protection questions of the logged-in user and the answers to them.
 */
class BuyerProtectionRepository(private val api: BuyerProtectionApi) {

    /**
     * The open entries, or null when the request fails.
     */
    suspend fun loadState(): BuyerProtectionResponse? = api.getBuyerProtection().dataOrNull

    suspend fun postBuyerProtectionAnswer(answer: BuyerProtectionAnswerRequest): RequestResult<BuyerProtectionAnswerResponse> =
        api.sendBuyerProtectionAnswer(answer)
}
