/*
 * Serializable NavRoute singleton that gets its equality and toString from being a data object.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object Question : NavRoute
