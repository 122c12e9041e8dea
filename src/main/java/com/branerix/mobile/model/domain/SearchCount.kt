package com.branerix.mobile.model.domain

import com.branerix.mobile.model.serializer.CustomDateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * timestamp may be null; its wire format comes from CustomDateSerializer.
 */
@Serializable
data class SearchCount(
    val count: Int,
    @Serializable(with = CustomDateSerializer::class)
    val timestamp: Date?,
)
