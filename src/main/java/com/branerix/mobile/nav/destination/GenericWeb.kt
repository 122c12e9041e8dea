package com.branerix.mobile.nav.destination

import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DestinationConfig

/**
 * It has the same shape as GenericWebAuthenticated, so only the serial name tells the two apart.
 */
@DestinationConfig(directInAll = true)
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.GenericWeb")
data class GenericWeb(val uri: UriArgument) : Destination
