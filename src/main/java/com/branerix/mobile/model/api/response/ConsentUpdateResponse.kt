package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

/** Top-level DTO for a consent update response. */
@Serializable
data class ConsentUpdateResponse(
    val cookie: ConsentCookie
)
