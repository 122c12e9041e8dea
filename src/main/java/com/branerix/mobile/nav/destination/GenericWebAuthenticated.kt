package com.branerix.mobile.nav.destination

import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.DestinationConfig
import unnamed.RequiresAuthentication

/**
 * The distinct serial name makes this decode as its own type, not GenericWeb, despite the
 * identical uri property.
 */
@DestinationConfig(directInAll = true)
@RequiresAuthentication
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.GenericWebAuthenticated")
data class GenericWebAuthenticated(val uri: UriArgument) : Destination
