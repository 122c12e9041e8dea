/*
 * Serializable record of one third-party authentication binding: its id, email, provider and
 * whether it can be deleted.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.ThirdPartyAuthenticationBinding")
data class ThirdPartyAuthenticationBinding(
    val id: Long,
    val email: String,
    val provider: ThirdPartyAuthenticationProvider,
    val isDeletable: Boolean,
)
