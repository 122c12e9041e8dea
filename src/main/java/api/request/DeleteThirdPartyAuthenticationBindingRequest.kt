/*
 * Serializable request body holding the Long id of one binding.
 */
package api.request

import kotlinx.serialization.Serializable

@Serializable
data class DeleteThirdPartyAuthenticationBindingRequest(
    val bindingId: Long,
)
