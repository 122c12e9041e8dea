/*
 * Argument-free serializable Destination; as a data object only one instance exists.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object OfferRequest : Destination
