/*
 * Holds one serializable notification channel: its type, display texts and ChannelWeight.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class C24NotificationChannel(
	val type: String,
	val description: String,
	val title: String,
	val weight: ChannelWeight
)
