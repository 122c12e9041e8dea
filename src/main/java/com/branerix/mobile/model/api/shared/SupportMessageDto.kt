/*
 * Support-type message implementing MessageDto; the serial name "Support" identifies this class in
 * polymorphic decoding, and the link Uri is converted through UriSerializer.
 */
package com.branerix.mobile.model.api.shared

import android.net.Uri
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Support")
data class SupportMessageDto(
  val actions: List<MessengerActionDto>,
  override val direction: Direction,
  override val message: String? = null,
  override val messageId: Long,
  @Serializable(with = UriSerializer::class)
  val messageLink: Uri? = null,
  val messageLinkLabel: String? = null,
  override val timestamp: Instant,
  val title: String? = null,
  val supportMessage: String,
) : MessageDto {
  /**
   * Derived from direction, so sender never disagrees with it and is not stored as its own field.
   */
  override val sender: Direction
    get() = direction

  /**
   * Returns the message text, so id is null whenever message is absent.
   */
  val id: String?
    get() = message
}
