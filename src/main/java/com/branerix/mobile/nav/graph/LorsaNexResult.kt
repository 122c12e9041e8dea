/*
 * Serializable NavRoute that carries an origin, a file location wrapped in UriArgument and its
 * content type string, with no field defaulted.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.domain.LorsaNexOriginDo
import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.Serializable
import unnamed.NavRoute

@Serializable
data class LorsaNexResult(
    val origin: LorsaNexOriginDo,
    val filePath: UriArgument,
    val contentType: String,
) : NavRoute
