/*
 * Serializable data object Destination with no arguments, so every reference is one instance.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination

@Serializable
data object InitialConsentConfigOverview : Destination
