/*
 * Serializable NavRoute that carries a Long watchId and has both the RouteFlag and RouteMarker
 * annotations.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.RouteMarker
import unnamed.RouteFlag
import kotlinx.serialization.Serializable as Serialized

@RouteFlag
@RouteMarker
@Serialized
data class ReserveNotification(val watchId: Long) : NavRoute
