/*
 * Holds an optional token and type list; missing keys decode as null.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsResponse(
    val token: String? = null,
    val types: List<String>? = null
)
