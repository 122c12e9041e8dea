/*
 * Serializable NavRoute singleton with one shared instance, so this destination takes no
 * arguments.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object Review : NavRoute
