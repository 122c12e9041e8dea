/*
 * Serializable response model for one email setting; every field is required, since none has a
 * default.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class EmailSettingResponse(
    val context: String,
    val declarationId: Int,
    val declarationText: String,
    val enabled: Boolean,
    val fieldName: String,
    val type: String
)
