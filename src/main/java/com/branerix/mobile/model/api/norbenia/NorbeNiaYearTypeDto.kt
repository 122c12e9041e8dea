package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable
import unnamed.FallbackEnumSerializer

// Values the serializer does not know are read as Unknown.
@Serializable(with = NorbeNiaYearTypeDto.Companion.Serializer::class)
enum class NorbeNiaYearTypeDto {
    YearOfProduction,
    Approximate,
    /**
     * Unknown is also the fallback for unrecognised values, so keep this constant.
     */
    Unknown;

    companion object {
        object Serializer : FallbackEnumSerializer<NorbeNiaYearTypeDto>(entries.toTypedArray(), Unknown)
    }
}
