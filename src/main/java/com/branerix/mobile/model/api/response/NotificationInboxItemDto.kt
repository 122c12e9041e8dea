/*
 * Decoded inbox notification: content, footer, headline, id, tracking fields and unread must be
 * present, while other fields default to null.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * imageUrl and targetUrl are decoded to Uri through UriSerializer.
 */
@Serializable
data class NotificationInboxItemDto(
  val content: String,
  val cta: CtaInboxButton? = null,
  val footer: String,
  val headline: String,
  val iconUrl: String? = null,
  val id: Int,
  @Serializable(with = UriSerializer::class)
  val imageUrl: Uri? = null,
  @Serializable(with = UriSerializer::class)
  val targetUrl: Uri? = null,
  val trackingContext: String,
  val trackingLabel: String,
  val unread: Boolean,
)
