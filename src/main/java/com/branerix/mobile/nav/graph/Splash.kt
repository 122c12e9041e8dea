/*
 * Serializable NavRoute singleton, so navigating here passes no arguments.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object Splash : NavRoute
