package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import kotlinx.serialization.Serializable

/**
 * Both fields are required; productId identifies the product the listing starts from.
 */
@Serializable
data class FromProductDetails(val origin: NorbeNiaOriginDto, val productId: Long) :
    Destination
