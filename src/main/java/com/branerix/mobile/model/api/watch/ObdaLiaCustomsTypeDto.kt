package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.ObdaLiaCustomsTypeSerializer

/**
 * Read and written through ObdaLiaCustomsTypeSerializer rather than by constant name.
 */
@Serializable(with = ObdaLiaCustomsTypeSerializer::class)
enum class ObdaLiaCustomsTypeDto{
    Default,
    Info,
    Unknown
}
