/*
 * Carries a deficiencies response: a required Deficiency list, plus a warning that decodes as null
 * when it is absent.
 */
package com.branerix.mobile.model.api.norbenia.response

import com.branerix.mobile.model.api.norbenia.Deficiency
import kotlinx.serialization.Serializable

@Serializable
data class NorbeNiaDeficienciesResponseDto(
    val components: List<Deficiency>,
    val finalizationWarning: String? = null
)
