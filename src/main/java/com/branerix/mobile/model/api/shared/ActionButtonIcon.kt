/*
 * Names the icon of an action button; ActionButtonIconSerializer alone handles its wire form.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = ActionButtonIconSerializer::class)
enum class ActionButtonIcon {
    BuyersProtection,
    Shop,
    Unknown
}
