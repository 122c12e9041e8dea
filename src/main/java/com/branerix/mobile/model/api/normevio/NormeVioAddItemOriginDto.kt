/*
 * Add-item origins, each serialized by its Kotlin name because no SerialName is set.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.Serializable

@Serializable
enum class NormeVioAddItemOriginDto {
    NormeVio,
    DetailPage,
    LorsaNex,
    NormeVioEmptyState
}
