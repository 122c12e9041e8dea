/*
 * Enumerates two button styles plus Unknown; AppUpdateButtonStyleSerializer, not the default enum
 * serializer, handles encoding and decoding.
 */
package com.branerix.mobile.model.api.appstatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.AppUpdateButtonStyleSerializer

@Serializable(with = AppUpdateButtonStyleSerializer::class)
enum class AppUpdateButtonStyleDto {
    @SerialName("Primary")
    Primary,

    @SerialName("Secondary")
    Secondary,

    Unknown,
}
