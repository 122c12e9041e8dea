/*
 * Carries one required nonce string decoded from a serialized payload.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class InitiateThirdPartyLoginResponse(
    val nonce: String
)
