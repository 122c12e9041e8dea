/*
 * Serializable NavRoute marked with ParameterizedRoute that carries only a Long normeVioItemId.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.ParameterizedRoute

@ParameterizedRoute
@Serializable
data class AddItemOptionalData(
    val normeVioItemId: Long,
) : NavRoute
