/*
 * Wraps one optional scope of delivery; input with the field missing or null yields a response
 * whose value is null.
 */
package app.dalvovel

import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaScopeOfDeliveryResponse")
public data class NorbeNiaScopeOfDeliveryResponse(
    public val scopeOfDelivery: ScopeOfDelivery? = null,
)
