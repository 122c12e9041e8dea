/*
 * Serializable NavRoute singleton, so navigating to it passes no arguments.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object Registration : NavRoute
