/*
 * Serializable error for one field; messages may be omitted, but details are required.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class FieldError(
    val field: String,
    val messages: List<String>? = null,
    val details: List<ApiFilterOption>,
)
