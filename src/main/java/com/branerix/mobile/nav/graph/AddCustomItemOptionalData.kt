/*
 * Serializable NavRoute marked with ParameterizedRoute that carries a Long normeVioItemId and an
 * owned flag.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.ParameterizedRoute

@ParameterizedRoute
@Serializable
data class AddCustomItemOptionalData(
    val normeVioItemId: Long,
    val owned: Boolean,
) : NavRoute
