/*
 * Argument-free Destination that is serializable and a data object with one instance.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object Locale : Destination
