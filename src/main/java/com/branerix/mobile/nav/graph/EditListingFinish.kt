/*
 * Serializable NavRoute carrying just a listing id, which data-class equality compares.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class EditListingFinish(val listingId: Long) : NavRoute
