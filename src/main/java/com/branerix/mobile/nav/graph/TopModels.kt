/*
 * Serializable NavRoute singleton, so no arguments travel with this destination.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data object TopModels : NavRoute
