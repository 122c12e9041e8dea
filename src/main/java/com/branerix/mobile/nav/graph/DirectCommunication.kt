/*
 * Singleton serializable route implementing NavRoute, taking no arguments at all.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data object DirectCommunication : NavRoute
