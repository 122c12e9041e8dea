/*
 * Argument-free serializable Destination, declared as a single-instance data object.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object License : Destination
