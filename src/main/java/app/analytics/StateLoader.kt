package app.analytics

import com.branerix.mobile.model.api.response.BuyerProtectionResponse

/**
 * Loads the buyer-protection state; null when the request fails.
 */
interface StateLoader {
    suspend fun loadState(): BuyerProtectionResponse?
}
