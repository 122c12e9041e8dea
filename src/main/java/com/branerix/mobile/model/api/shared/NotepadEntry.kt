/*
 * Holds one serializable notepad entry, with its modified date decoded through DateSerializer.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.serializer.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only watch lacks a default, so the input must include it; any other missing field takes its
 * default.
 */
@Serializable
data class NotepadEntry(
    @Serializable(with = DateSerializer::class)
    val modified: Date? = null,
    val priceNotificationActivated: Boolean = false,
    val tags: List<String>? = null,
    val watch: Watch,
    val sold: Boolean = false,
    val thumbnailUrl: String? = null,
    val title: String? = null,
    val topOffer: Boolean = false
)
