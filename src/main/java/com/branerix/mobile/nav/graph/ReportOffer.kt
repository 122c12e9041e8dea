/*
 * Serializable NavRoute that carries one Long watchId and has the RouteMarker annotation.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.RouteMarker
import kotlinx.serialization.Serializable as Serialized

@RouteMarker
@Serialized
data class ReportOffer(val watchId: Long) : NavRoute
