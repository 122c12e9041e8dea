/*
 * Navigation arguments for editing an item's functions; an absent list decodes to null, not empty.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavArgs
import unnamed.NavDataMarker

@NavDataMarker
@Serializable
data class NormeVioEditItemFunctionData(
    val functions: List<String>? = null,
    val normeVioItemId: Long,
) : NavArgs
