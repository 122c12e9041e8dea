package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data object takes no arguments, and every decode yields this same instance.
 */
@Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaPriceChangeInformation")
data object NorbeNiaPriceChangeInformation : Destination
