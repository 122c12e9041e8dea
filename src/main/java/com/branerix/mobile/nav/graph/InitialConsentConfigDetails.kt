/*
 * Serializable Destination carrying one Int, typeId; instances with equal typeIds compare equal.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data class InitialConsentConfigDetails(val typeId: Int) : Destination
