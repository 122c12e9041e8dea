/*
 * Argument-free serializable NavRoute singleton that has the RouteMarker annotation.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.RouteMarker
import kotlinx.serialization.Serializable as Serialized

@RouteMarker
@Serialized
data object Security : NavRoute
