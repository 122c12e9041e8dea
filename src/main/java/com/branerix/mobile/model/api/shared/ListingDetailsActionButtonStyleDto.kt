/*
 * Names the style of a listing-details action button; it is serialized only through
 * ListingDetailsStyleSerializer and has no Unknown entry.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker
import kotlinx.serialization.Serializable

@ApiModelMarker
@Serializable(with = ListingDetailsStyleSerializer::class)
enum class ListingDetailsActionButtonStyleDto {
    Primary,
    PrimaryTrusted,
    Secondary
}
