/*
 * Nests three serializable routes under a plain holder class; each route carries a Long listingId
 * and is marked ArgumentRouteMarker.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.ArgumentRouteMarker
import unnamed.NavRoute

class EditAdditionalCondition {

    /**
     * Being data classes, two instances with equal listingId compare equal.
     */
    @ArgumentRouteMarker
    @Serializable
    data class Defects(val listingId: Long) : NavRoute

    @ArgumentRouteMarker
    @Serializable
    data class Modifications(val listingId: Long) : NavRoute

    @ArgumentRouteMarker
    @Serializable
    data class Revisions(val listingId: Long) : NavRoute
}
