package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.ParameterizedRoute

/**
 * NormeVioAddItemOriginDto must itself be serializable, or this class fails to compile.
 */
@ParameterizedRoute
@Serializable
data class AddCustomItemRequiredData(
    val origin: NormeVioAddItemOriginDto,
) : NavRoute
