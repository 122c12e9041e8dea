package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaOriginDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name must differ from every other Destination's, or polymorphic registration fails.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaCreateListingSearch")
data class NorbeNiaCreateListingSearch(val origin: NorbeNiaOriginDto): Destination
