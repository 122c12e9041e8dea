/*
 * Lists app feature flags as serializable enum constants, each also carrying a string value
 * identical to its own constant name.
 */
package com.branerix.mobile.model.api.common

import kotlinx.serialization.Serializable

@Serializable
enum class AppFeatureDto(val value: String) {
    SaveSearchDealsTitle(value = "SaveSearchDealsTitle"),
    NewUserBadgesModel(value = "NewUserBadgesModel"),
    ContactSellerBottomSheet(value = "ContactSellerBottomSheet");
}
