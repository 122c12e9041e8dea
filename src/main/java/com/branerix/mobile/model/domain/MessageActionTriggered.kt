/*
 * Pairs a message action with a message role as one value.
 */
package com.branerix.mobile.model.domain

data class MessageActionTriggered(
    val action: MessageAction,
    val role: MessageRole
)
