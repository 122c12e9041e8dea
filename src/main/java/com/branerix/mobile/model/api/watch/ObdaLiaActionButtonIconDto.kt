package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.ObdaLiaActionButtonIconSerializer

/**
 * Encoding goes through ObdaLiaActionButtonIconSerializer, not the default name lookup.
 */
@Serializable(with = ObdaLiaActionButtonIconSerializer::class)
enum class ObdaLiaActionButtonIconDto {
    BuyersProtection,
    Shop,
    Unknown
}
