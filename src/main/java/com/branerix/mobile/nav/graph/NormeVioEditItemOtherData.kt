package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavData

/**
 * Omitted otherAttributes decodes as null, not empty; normeVioItemId is required.
 */
@Serializable
data class NormeVioEditItemOtherData(
    val otherAttributes: List<String>? = null,
    val normeVioItemId: Long,
): NavData
