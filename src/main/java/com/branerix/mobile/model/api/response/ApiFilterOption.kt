package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * One message of a field error in an error response: its id and its text.
 */
@Serializable
data class ApiFilterOption(
    val id: String,
    val text: String,
)
