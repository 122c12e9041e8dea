/*
 * Serializable NavRoute that carries an origin, the prediction and product ids, and a list of
 * similar product ids, all of them required.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.domain.LorsaNexOriginDo
import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class LorsaNexProduct(
    val origin: LorsaNexOriginDo,
    val predictionId: Long,
    val productId: Long,
    val similarProductIds: List<Long>,
) : NavRoute
