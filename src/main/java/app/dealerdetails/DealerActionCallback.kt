/*
 * Adapts a dealer-related callback into a no-argument function, so the dealer captured at
 * construction is delivered when the function is invoked.
 */
package app.dealerdetails

import com.branerix.mobile.model.api.response.Dealer

class DealerActionCallback(
    private val callback: Function1<*, Unit>,
    private val dealer: Dealer,
    private val kind: Int
) : () -> Unit {
    /**
     * Uses kind 3, so invoking passes numberOfAds widened to Long; a null count skips the callback
     * entirely.
     */
    constructor(dealer: Dealer, onNumberOfAdsClick: (Long) -> Unit) : this(onNumberOfAdsClick, dealer, 3)

    // kinds 0..2 pass the dealer, any other kind passes the dealer's number of ads
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (callback as (Dealer) -> Unit)(dealer)
            1 -> (callback as (Dealer) -> Unit)(dealer)
            2 -> (callback as (Dealer) -> Unit)(dealer)
            else -> dealer.numberOfAds?.let { it: Int -> (callback as (Long) -> Unit)(it.toLong()) }
        }
    }
}
