package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RequiresAuthentication

/**
 * Changing the serial name stops earlier encoded EmailChange values from decoding.
 */
@RequiresAuthentication
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.EmailChange")
data object EmailChange : Destination
