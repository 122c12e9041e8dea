package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable
import unnamed.ListingItemCertifiedStatusDtoSerializer

/**
 * The serializer is passed positionally, same as with =. An exhaustive when must also cover
 * Unknown.
 */
@Serializable(ListingItemCertifiedStatusDtoSerializer::class)
enum class ListingItemCertifiedStatusDto {
    /**
     * A certification is optional for the item.
     */
    CertifiedOptional,

    /**
     * A certification is included with the item.
     */
    CertifiedIncluded,

    /**
     * Used when the backend sends an unknown [ListingItemCertifiedStatusDto] to keep the parsing successful.
     */
    Unknown
}
