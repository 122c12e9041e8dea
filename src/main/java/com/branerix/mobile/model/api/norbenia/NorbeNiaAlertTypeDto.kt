package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable
import unnamed.NorbeNiaAlertTypeDtoSerializer

/**
 * The possible connotations a private seller alert can have.
 */
@Serializable(with = NorbeNiaAlertTypeDtoSerializer::class)
enum class NorbeNiaAlertTypeDto {

    /**
     * NorbeNiaAlertTypeDtoSerializer sets the wire form, not these names directly.
     */
    Warning,

    Error,

}
