/*
 * Serializable singleton route without arguments, implementing NavRoute and marked
 * StaticRouteMarker.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.StaticRouteMarker

@StaticRouteMarker
@Serializable
data object DetailPage : NavRoute
