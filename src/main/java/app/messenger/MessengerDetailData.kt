/*
 * Bundles a conversation's actions, messages, responder, role, title, input text and flags into
 * one immutable value whose generated equality and copy cover all eleven fields.
 */
package app.messenger

import app.model.shared.ResponderDto
import app.model.shared.Role
import com.branerix.mobile.model.api.shared.MessengerActionDto
import com.branerix.mobile.model.api.shared.Watch

data class MessengerDetailData(
    val actions: List<MessengerActionDto>,
    val checkoutDisplayId: String?,
    val id: Long,
    val input: String,
    val messageItems: List<*>,
    val responder: ResponderDto,
    val role: Role,
    val spamProtection: Boolean,
    val title: String,
    val unread: Boolean,
    val watch: Watch?,
)
