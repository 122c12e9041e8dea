/*
 * Serializable settings holding a required list of C24NotificationChannel entries.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UserAppSettings(
    val pushNotificationSettings: List<C24NotificationChannel>,
)
