package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed, so moving or renaming this object leaves decoding unchanged.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Discover")
data object Discover : Destination
