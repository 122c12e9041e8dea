/*
 * Navigation key with the same fields as OverallCosts; as a separate data class, it never equals
 * an OverallCosts key.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.RouteMarker
import androidx.navigation3.runtime.NavKey as Route

@Serializable
@RouteMarker
public data class OverallCostsFaq(
    val watchId: Long,
    val watchPrice: String?,
    val merchantCountry: String?,
) : Route {}
