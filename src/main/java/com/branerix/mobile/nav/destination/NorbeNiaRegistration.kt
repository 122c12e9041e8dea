package com.branerix.mobile.nav.destination

import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaRegistration")
data class NorbeNiaRegistration(val uri: UriArgument) : Destination
