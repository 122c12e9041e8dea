/*
 * Defect states, converted to and from their wire form by NorbeNiaDefectsStateDtoSerializer rather
 * than by the default enum serializer.
 */
package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable
import unnamed.NorbeNiaDefectsStateDtoSerializer

/**
 * Possible defects states.
 */
@Serializable(with = NorbeNiaDefectsStateDtoSerializer::class)
enum class NorbeNiaDefectsStateDto {

    Existent,

    NonExistent,

    Unknown,

}
