package api.request.norbenia

import com.branerix.mobile.model.api.shared.ManufacturerDto
import kotlinx.serialization.Serializable

/**
 * Serialized with kotlinx; refId defaults to null, so callers may omit it.
 */
@Serializable
data class NorbeNiaCreateCustomListingRequest(
    /** The selected manufacturer. */
    val manufacturer: ManufacturerDto,

    /** The model of the watch. */
    val model: String,

    /** The origin of the ads funnel. */
    val origin: AdsFunnelOrigin,

    /** An optional reference id. */
    val refId: String? = null,
)
