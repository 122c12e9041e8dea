/*
 * Add-item paths, serialized by their Kotlin names since no SerialName is given.
 */
package com.branerix.mobile.model.api.normevio

import kotlinx.serialization.Serializable

@Serializable
enum class NormeVioAddItemPathDto {
    Manually,
    Search,
    LorsaNex
}
