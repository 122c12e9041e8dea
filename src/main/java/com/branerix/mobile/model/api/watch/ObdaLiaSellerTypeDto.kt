/*
 * Seller types, serialized by constant name because no SerialName is given.
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaSellerTypeDto {
    Dealer,
    NorbeNia
}
