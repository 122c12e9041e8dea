package com.branerix.mobile.model.api.response

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * A dealer as the dealer pages read it. Only id is required; the counts, the imprint, the
 * trust flags, the address and the rating are left out when the dealer has none.
 */
@Serializable
data class Dealer(
    val id: Long,
    val name: String? = null,
    val companyName: String? = null,
    val memberSince: String? = null,
    val offerCount: Int? = null,
    val numberOfAds: Int? = null,
    val recommendationCount: Int? = null,
    val imprintId: Long? = null,
    val trustedSeller: Boolean? = null,
    val isTrusted: Boolean? = null,
    val address: com.branerix.mobile.model.api.shared.Address? = null,
    val rating: ObdaLia.ShippingInfo? = null,
    @Serializable(with = UriSerializer::class)
    val ratingsUri: Uri? = null,
)
