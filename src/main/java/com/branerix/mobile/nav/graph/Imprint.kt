/*
 * Argument-free Destination; as a serializable data object it has exactly one instance.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object Imprint : Destination
