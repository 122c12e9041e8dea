/*
 * Serializable title data; the no-argument constructor supplies maxSuffixLength 60 and a fixed
 * prefix, leaving both optional fields null.
 */
package com.branerix.mobile.model.api.shared.norbenia

import kotlinx.serialization.Serializable

@Serializable
data class TitleDto(
    val customSuffix: String? = null,
    val imageUrl: String? = null,
    val maxSuffixLength: Int,
    val prefix: String
) {
    constructor() : this(maxSuffixLength = 60, prefix = "Rolex Submariner Date")
}
