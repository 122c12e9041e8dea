/*
 * Wraps a list of sales in one decodable object; sales must be present, though an empty list is
 * accepted.
 */
package app.dalvovel

import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaSalesResponse")
public data class NorbeNiaSalesResponse(
    public val sales: kotlin.collections.List<NorbeNiaSaleDto>,
)
