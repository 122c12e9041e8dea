/*
 * Serializable NavRoute destination whose only argument is the channelId string.
 */
package com.branerix.mobile.nav.graph

import unnamed.NavRoute
import kotlinx.serialization.Serializable as Serialized

@Serialized
data class PushNotificationPermissionRequest(val channelId: String) : NavRoute
