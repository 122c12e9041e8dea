/*
 * Serializable calling code with its country name and region code; any field missing on decode
 * stays null.
 */
package app.model.shared

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.shared.CallingCode")
data class CallingCode(
    val callingCode: Int? = null,
    val localizedCountryName: String? = null,
    val regionCode: String? = null
)
