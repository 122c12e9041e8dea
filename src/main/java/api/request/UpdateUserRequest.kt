/*
 * Serializable user update with attribute entries and a nullable delivery address.
 */
package api.request

import com.branerix.mobile.model.api.shared.Address
import kotlinx.serialization.Serializable

@Serializable
data class UpdateUserRequest(
    val attributes: List<UserAttribute>,
    val deliveryAddress: Address?,
)
