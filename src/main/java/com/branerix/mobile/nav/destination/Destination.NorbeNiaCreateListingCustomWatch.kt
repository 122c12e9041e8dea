package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import kotlinx.serialization.Serializable

/**
 * Only origin is required; the watch details default to null and may be omitted.
 */
@Serializable
data class NorbeNiaCreateListingCustomWatch(
        val manufacturerId: Long? = null,
        val manufacturerName: String? = null,
        val model: String? = null,
        val origin: NorbeNiaOriginDto,
        val refId: String? = null,
    ) : Destination
