/*
 * Argument-free serializable singleton route implementing NavRoute, tagged with StaticRouteMarker.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.StaticRouteMarker

@StaticRouteMarker
@Serializable
data object Description : NavRoute
