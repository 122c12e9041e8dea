/*
 * Wraps the shared TitleDto, imported under the alias TitleDetails, as this response's only field,
 * which is required.
 */
package com.branerix.mobile.model.api.norbenia.response

import kotlinx.serialization.Serializable
import com.branerix.mobile.model.api.shared.norbenia.TitleDto as TitleDetails

@Serializable
data class NorbeNiaTitleResponseDto(
    val titleDetails: TitleDetails
)
