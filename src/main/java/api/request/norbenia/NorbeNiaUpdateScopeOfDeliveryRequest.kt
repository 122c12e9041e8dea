/*
 * Serializable payload carrying a listing id and a nullable scope of delivery.
 */
package api.request.norbenia

import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaUpdateScopeOfDeliveryRequest(
    val listingId: Long,
    val scopeOfDelivery: ScopeOfDelivery?
)
