package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavArgs
import unnamed.NavDataMarker

/**
 * normeVioItemId has no default, so it must always be supplied.
 */
@NavDataMarker
@Serializable
data class NormeVioEditItemGenderData(
    val gender: String? = null,
    val normeVioItemId: Long,
) : NavArgs
