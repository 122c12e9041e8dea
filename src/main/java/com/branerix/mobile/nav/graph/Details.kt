/*
 * Serializable argument-free singleton implementing NavRoute; toString yields its name.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data object Details : NavRoute
