package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.Serialized

/**
 * Takes no arguments, so every Registration route compares equal to every other.
 */
@Serialized
data object Registration : NavRoute
