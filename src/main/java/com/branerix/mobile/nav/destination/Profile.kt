package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changing this serial name breaks decoding of routes already encoded with it.
 */
@Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.Profile")
data object Profile : Destination
