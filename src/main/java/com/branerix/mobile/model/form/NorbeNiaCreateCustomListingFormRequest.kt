/*
 * Holds the state of a custom listing form and converts it into the API request when the form is
 * submitted.
 */
package com.branerix.mobile.model.form

import api.request.norbenia.AdsFunnelOrigin
import api.request.norbenia.NorbeNiaCreateCustomListingRequest
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable
data class NorbeNiaCreateCustomListingFormRequest(
    val manufacturer: ManufacturerDto? = null,
    val model: String = "",
    val origin: AdsFunnelOrigin,
    val refId: String = ""
) {
    /**
     * Throws IllegalArgumentException while manufacturer is still null, so call it only after one
     * is set; a blank refId is sent as null, not as an empty string.
     */
    fun toRequest(): NorbeNiaCreateCustomListingRequest = NorbeNiaCreateCustomListingRequest(
        manufacturer = requireNotNull(manufacturer),
        model = model,
        origin = origin,
        refId = refId.takeIf { it.isNotBlank() }
    )
}
