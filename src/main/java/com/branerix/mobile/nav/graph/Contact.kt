/*
 * Serializable NavRoute marked with ParameterizedRoute that carries a dealer's Long id and String
 * name.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.ParameterizedRoute

@ParameterizedRoute
@Serializable
data class Contact(
    val dealerId: Long,
    val dealerName: String,
) : NavRoute
