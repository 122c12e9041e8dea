package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavArgs
import unnamed.NavDataMarker

/**
 * Only normeVioItemId is required; absent bracelet fields decode to null.
 */
@NavDataMarker
@Serializable
data class NormeVioEditItemBraceletData(
    val braceletColor: String? = null,
    val braceletMaterial: String? = null,
    val clasp: String? = null,
    val claspMaterial: String? = null,
    val normeVioItemId: Long,
) : NavArgs
