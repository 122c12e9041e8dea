/*
 * Serializable NavRoute whose single argument is the predictionId Long.
 */
package com.branerix.mobile.nav.graph

import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class LorsaNexFeedback(
    val predictionId: Long,
) : NavRoute
