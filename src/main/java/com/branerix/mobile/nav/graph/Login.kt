/*
 * Serializable Destination with no arguments, declared as a one-instance data object.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object Login : Destination
