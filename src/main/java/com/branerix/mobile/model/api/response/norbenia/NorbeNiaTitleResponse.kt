/*
 * Wraps one title's details in a serializable response body, under the titleDetails key.
 */
package com.branerix.mobile.model.api.response.norbenia

import com.branerix.mobile.model.api.shared.norbenia.TitleDto
import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable

@Serializable
@RuntimeTypeAnnotation
data class NorbeNiaTitleResponse(
    val titleDetails: TitleDto
)
