package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data object it gets a readable toString, and equality checks type, not identity.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Debug")
data object Debug : Destination
