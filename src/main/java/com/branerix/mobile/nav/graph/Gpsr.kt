/*
 * Serializable NavRoute keyed by a watch id rather than a listing id.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class Gpsr(val watchId: Long) : NavRoute
