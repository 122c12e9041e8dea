package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * Represents the possible states of the completeness status of a product draft.
 */
@Serializable
enum class NorbeNiaCompletenessStatusDto {

    Missing,

    Completed,

}
