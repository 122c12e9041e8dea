/*
 * Serializable payload with a canonical manufacturer name, top models, and intent links defaulting
 * to null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class BrandAndModelPageInfo(
    val canonicalManufacturerName: String,
    val intentLinks: List<IntentLink>? = null,
    val topModels: List<TopModels>
)
