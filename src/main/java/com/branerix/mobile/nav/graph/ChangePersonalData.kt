/*
 * Serializable singleton NavRoute that holds no state and takes no arguments.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
object ChangePersonalData : NavRoute
