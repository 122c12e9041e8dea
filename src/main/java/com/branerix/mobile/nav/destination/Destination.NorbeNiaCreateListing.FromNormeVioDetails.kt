package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import kotlinx.serialization.Serializable

/**
 * Same shape as FromProductDetails, but keyed by a watch collection item id.
 */
@Serializable
data class FromNormeVioDetails(
        val origin: NorbeNiaOriginDto,
        val normeVioItemId: Long,
    ) : Destination
