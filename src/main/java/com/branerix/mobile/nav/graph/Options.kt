/*
 * Serializable Destination keyed by one Long communicationId and also tagged with RouteMarker.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.Destination
import unnamed.RouteMarker

@RouteMarker
@Serializable
data class Options(
    val communicationId: Long,
) : Destination
