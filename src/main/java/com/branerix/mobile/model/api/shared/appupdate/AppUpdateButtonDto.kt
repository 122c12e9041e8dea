/*
 * Describes one app-update button: its style, its type, its title and its tracking event context.
 */
package com.branerix.mobile.model.api.shared.appupdate

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateButtonDto(
    val buttonStyle: AppUpdateButtonStyle,
    val buttonType: AppUpdateButtonType,
    val title: String,
    val trackingEventContext: String
)
