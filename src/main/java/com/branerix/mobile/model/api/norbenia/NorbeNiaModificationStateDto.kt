/*
 * Modification states, which NorbeNiaModificationStateDtoSerializer, not the default enum
 * serializer, maps to and from their serialized form.
 */
package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable
import unnamed.NorbeNiaModificationStateDtoSerializer

/**
 * Possible modification states.
 */
@Serializable(with = NorbeNiaModificationStateDtoSerializer::class)
enum class NorbeNiaModificationStateDto {

    Modified,

    Unmodified,

    Unknown,

}
