/*
 * Serializable singleton Destination; being a data object, it holds no per-instance values.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object Loading : Destination
