package com.branerix.mobile.nav.destination

import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AppSection
import unnamed.DestinationSection
import unnamed.RequiresLogin

/**
 * uri has no default, so decoding fails when that field is absent.
 */
@DestinationSection(directIn = AppSection.MyChrono)
@RequiresLogin
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Checkout")
data class Checkout(val uri: UriArgument) : Destination
