package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import unnamed.Serialized

/**
 * Takes no arguments; the data object gives one instance and a stable toString.
 */
@Serialized
data object TopModels : NavRoute
