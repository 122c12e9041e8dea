/*
 * Decoded buyer protection answer whose four fields all default to null when absent.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BuyerProtectionAnswerResponse(
    val headline: String? = null,
    val result: String? = null,
    val text: String? = null,
    val error: String? = null
)
