package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.Serialized

/**
 * Takes no arguments; the data object supplies equals, hashCode and a readable toString.
 */
@Serialized
data object Question : NavRoute
