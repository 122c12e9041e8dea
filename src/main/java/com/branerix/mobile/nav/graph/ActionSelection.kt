/*
 * Declares a serializable singleton NavRoute that carries no data of its own.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
object ActionSelection : NavRoute
