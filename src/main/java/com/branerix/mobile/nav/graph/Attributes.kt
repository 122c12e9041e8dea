/*
 * Serializable singleton NavRoute with no fields, marked with the InfoRoute annotation.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.InfoRoute
import unnamed.NavRoute

@InfoRoute
@Serializable
object Attributes : NavRoute
