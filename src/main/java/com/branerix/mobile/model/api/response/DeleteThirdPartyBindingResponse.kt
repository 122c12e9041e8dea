/*
 * Serializable response that carries the list of third-party authentication bindings returned
 * after a delete.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.ThirdPartyAuthenticationBinding

@Serializable
data class DeleteThirdPartyBindingResponse(
    val bindings: List<ThirdPartyAuthenticationBinding>
)
