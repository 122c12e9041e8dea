package com.branerix.mobile.model.domain

import com.branerix.mobile.model.serializer.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * timestamp may be null; its wire format comes from DateSerializer.
 */
@Serializable
data class SearchCount(
    val count: Int,
    @Serializable(with = DateSerializer::class)
    val timestamp: Date?,
)
