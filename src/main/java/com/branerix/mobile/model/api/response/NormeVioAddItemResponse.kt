package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/**
 * Decoding fails if normeVioItemId is absent, since it has no default.
 */
@Serializable
public data class NormeVioAddItemResponse(
    public val normeVioItemId: Long
)
