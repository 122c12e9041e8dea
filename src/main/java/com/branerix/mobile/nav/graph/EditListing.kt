/*
 * Serializable NavRoute whose only argument is the listing id.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class EditListing(val listingId: Long) : NavRoute
