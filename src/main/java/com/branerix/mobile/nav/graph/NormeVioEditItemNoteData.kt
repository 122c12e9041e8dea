package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavData

/**
 * Note is optional and decodes as null; normeVioItemId is required.
 */
@Serializable
data class NormeVioEditItemNoteData(
    val note: String? = null,
    val normeVioItemId: Long,
): NavData
