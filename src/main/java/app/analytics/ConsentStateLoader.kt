/*
 * Loads buyer protection data from the API as state.
 */
package app.analytics

import app.api.BuyerProtectionApi

class ConsentStateLoader(
    kind: Int
) : BaseRepository(kind), StateLoader {

    /**
     * Must be assigned before loadState runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var consentApi: BuyerProtectionApi

    override suspend fun loadState() = consentApi.getBuyerProtection().dataOrNull
}
