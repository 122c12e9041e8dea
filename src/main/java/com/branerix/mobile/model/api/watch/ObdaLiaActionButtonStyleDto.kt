package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable
import unnamed.ObdaLiaActionButtonStyleSerializer

/**
 * ObdaLiaActionButtonStyleSerializer decides the wire form, so renaming a constant alone does
 * not change it.
 */
@Serializable(with = ObdaLiaActionButtonStyleSerializer::class)
enum class ObdaLiaActionButtonStyleDto {
    Primary,
    PrimaryTrusted,
    Secondary
}
