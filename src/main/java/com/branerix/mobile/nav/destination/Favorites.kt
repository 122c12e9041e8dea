package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A data object has one shared instance and serializes no properties besides its type name.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Favorites")
data object Favorites : Destination
