/*
 * Serializable singleton route with no arguments, implementing NavRoute.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data object CustomerProfile : NavRoute
