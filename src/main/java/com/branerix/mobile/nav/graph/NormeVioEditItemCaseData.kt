package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavArgs
import unnamed.NavDataMarker

/**
 * Decoding requires normeVioItemId; any other case field may be absent and then reads as
 * null.
 */
@NavDataMarker
@Serializable
data class NormeVioEditItemCaseData(
    val bezelMaterial: String? = null,
    val caseDiameterX: Float? = null,
    val caseDiameterY: Float? = null,
    val dialNumbers: String? = null,
    val glass: String? = null,
    val thickness: Float? = null,
    val normeVioItemId: Long,
    val waterproof: String? = null,
) : NavArgs
