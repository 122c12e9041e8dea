/*
 * Argument-free navigation key; as a data object it is one shared instance.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import androidx.navigation3.runtime.NavKey as Route

@Serializable
public data object Results : Route
