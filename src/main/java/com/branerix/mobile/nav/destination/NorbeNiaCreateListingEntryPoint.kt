package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded routes decodable even if this class is moved.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaCreateListingEntryPoint")
data class NorbeNiaCreateListingEntryPoint(val origin: NorbeNiaOriginDto): Destination
