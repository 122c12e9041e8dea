/*
 * Carries search query, filter and product strings with a hash; each field defaults to null, so
 * any may be absent when decoded.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Analytics(
    val query: String? = null,
    val selectedFilters: String? = null,
    val extractedFilters: String? = null,
    val manufacturer: String? = null,
    val model: String? = null,
    val product: String? = null,
    val subModel: String? = null,
    val searchHash: String? = null
)
