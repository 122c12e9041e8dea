/*
 * Dealer kinds, read and written by exact constant name, like "Dealer".
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class WatchDealerTypeDto {
    Dealer,
    NorbeNia
}
