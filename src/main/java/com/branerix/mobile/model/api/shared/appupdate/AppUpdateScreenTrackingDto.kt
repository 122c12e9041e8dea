/*
 * Holds two required strings, page group and screen name, serialized with kotlinx.
 */
package com.branerix.mobile.model.api.shared.appupdate

import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateScreenTrackingDto(
    val pageGroup: String,
    val screenName: String,
)
