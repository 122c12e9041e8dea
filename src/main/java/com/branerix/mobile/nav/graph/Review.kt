package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.Serialized

/**
 * Takes no arguments, so one shared instance stands for every Review route.
 */
@Serialized
data object Review : NavRoute
