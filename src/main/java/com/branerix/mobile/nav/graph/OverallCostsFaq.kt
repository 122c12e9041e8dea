package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import markers.RouteMarker
import nav.Route

/**
 * Carries the same fields as OverallCosts. watchId is required, while price and country may be
 * null.
 */
@Serializable
@RouteMarker
public data class OverallCostsFaq(
    val watchId: Long,
    val watchPrice: String?,
    val merchantCountry: String?,
) : Route {}
