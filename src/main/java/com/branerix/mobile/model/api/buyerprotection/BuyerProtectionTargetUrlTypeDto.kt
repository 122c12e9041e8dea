/*
 * Enumerates buyer-protection target URL types as a serializable enum, where constants without
 * @SerialName serialize under their own names.
 */
package com.branerix.mobile.model.api.buyerprotection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class BuyerProtectionTargetUrlTypeDto {
    Activation,

    Negotiation,

    // Serialized with the API's spelling
    @SerialName("Cancelation")
    Cancellation,
}
