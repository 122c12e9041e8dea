/*
 * Argument-free navigation destination: a serializable singleton that implements NavRoute.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object Overview : NavRoute
