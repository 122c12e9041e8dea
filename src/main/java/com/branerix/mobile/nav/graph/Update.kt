/*
 * Navigation key with no arguments for the update destination; being a data object, there is one
 * instance.
 */
package com.branerix.mobile.nav.graph

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object Update: NavKey
