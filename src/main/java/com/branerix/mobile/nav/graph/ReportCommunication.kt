/*
 * Serializable NavRoute that carries one Long communicationId and has the RouteFlag annotation.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.RouteFlag
import kotlinx.serialization.Serializable as Serialized

@RouteFlag
@Serialized
data class ReportCommunication(val communicationId: Long) : NavRoute
