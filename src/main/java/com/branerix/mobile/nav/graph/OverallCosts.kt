/*
 * Serializable navigation key carrying a watch id plus nullable price and merchant country
 * strings.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.RouteMarker
import androidx.navigation3.runtime.NavKey as Route

@Serializable
@RouteMarker
public data class OverallCosts(
    val watchId: Long,
    val watchPrice: String?,
    val merchantCountry: String?,
) : Route {}
