/*
 * Serializable list of buyer protection entries, empty when the field is absent from the payload.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
public data class BuyerProtectionResponse internal constructor(
    public val buyerProtectionEntryModels: List<BuyerProtectionEntry> = listOf(),
)
