/*
 * Builds a serializable seller contact request in which only merchantId, message and name are
 * encoded; the @Transient sellerName is skipped and decodes as an empty string.
 */
package com.branerix.mobile.model.api.request

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@RuntimeTypeAnnotation
@Serializable
data class SellerContactRequest(
    val merchantId: Long,

    val message: String,

    val name: String,

    @Transient
    val sellerName: String = "",
)
