/*
 * Groups six serializable NavRoute data classes under one object. Each holds only a listing id, so
 * the class chosen picks the destination and the id is its single argument.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

object EditExtendedInformation {

    @Serializable
    data class Bracelet(val listingId: Long) : NavRoute

    @Serializable
    data class Caliber(val listingId: Long) : NavRoute

    @Serializable
    data class Case(val listingId: Long) : NavRoute

    @Serializable
    data class Functions(val listingId: Long) : NavRoute

    @Serializable
    data class Others(val listingId: Long) : NavRoute

    @Serializable
    data class WatchCategory(val listingId: Long) : NavRoute
}
