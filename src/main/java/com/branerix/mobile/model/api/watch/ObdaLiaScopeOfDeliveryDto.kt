/*
 * Delivery-scope options, serialized by constant name with no SerialName overrides.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaScopeOfDeliveryDto {
    WatchOnly,
    WithBox,
    WithPapers,
    WithBoxAndPapers
}
