/*
 * Response quality levels, serialized by constant name since no SerialName is set.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaResponseQualityDto {
    High,
    Medium,
    Low
}
