package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * dealerId is required; watchId may be omitted and then decodes as null.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Dealer")
data class Dealer(
  val dealerId: Long,
  val watchId: Long? = null,
) : Destination
