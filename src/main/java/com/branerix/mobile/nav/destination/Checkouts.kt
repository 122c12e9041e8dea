package com.branerix.mobile.nav.destination

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AppSection
import unnamed.DestinationSection
import unnamed.RequiresLogin

/**
 * As a data object it has a single instance and is serialized with no fields.
 */
@DestinationSection(directIn = AppSection.MyChrono)
@RequiresLogin
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Checkouts")
data object Checkouts : Destination
