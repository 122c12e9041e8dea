package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RequiresLogin

/**
 * watchId has no default, so it is required; clickPos and searchHash may be omitted.
 */
@RequiresLogin
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.ContactSeller")
data class ContactSeller(
  val clickPos: Int? = null,
  val searchHash: String? = null,
  val watchId: Long,
) : Destination
