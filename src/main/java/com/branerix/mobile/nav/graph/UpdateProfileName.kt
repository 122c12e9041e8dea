/*
 * Navigation key with no arguments for the profile-name update destination, defined as a single
 * serializable object.
 */
package com.branerix.mobile.nav.graph

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

@Serializable
data object UpdateProfileName : NavKey
