/*
 * Wraps recommended watches; a missing list decodes as null, not empty.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.Watch
import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsResponse(
    val watches: List<Watch>? = null,
)
