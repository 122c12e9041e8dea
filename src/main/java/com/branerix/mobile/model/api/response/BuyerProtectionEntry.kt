/*
 * Decoded buyer protection entry: missing fields default to null and targetUrls to an empty list,
 * except watch, which has no default.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.serialization.Serializable

@Serializable
data class BuyerProtectionEntry(
    val email: String? = null,
    val emailId: String? = null,
    val priceWithCurrency: String? = null,
    val targetUrls: List<TargetUrl> = emptyList(),
    val triggerMailType: String? = null,
    // required in the payload, but may be null
    val watch: Watch?
)
