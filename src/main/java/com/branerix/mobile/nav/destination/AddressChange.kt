package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.domain.AddressType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RequiresLogin

/**
 * The fixed serial name keeps encoded values decodable if this class is moved or renamed.
 */
@RequiresLogin
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.AddressChange")
data class AddressChange(val addressType: AddressType) : Destination
