/*
 * Captures an id and a callback as a no-argument function; kind decides how the id is delivered.
 */
package app.dealerdetails

import app.clock.ReserveNotificationParameters
import app.feed.action.OfferCountClick
import app.quavador.ObdaLiaActionHandler

class SellerActionCallback(
    private val callback: Function1<*, *>,
    private val id: Long,
    private val kind: Int
) : () -> Any {
    constructor(id: Long, onUserAction: ObdaLiaActionHandler) : this(onUserAction, id, 2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> (callback as (Long) -> Unit)(id)
            1 -> (callback as (OfferCountClick) -> Unit)(OfferCountClick(id))
            else -> return ReserveNotificationParameters(
                id,
                callback as ObdaLiaActionHandler
            )
        }
        return Unit
    }
}
