/*
 * Lists three update-button kinds plus Unknown, the only constant without a @SerialName;
 * AppUpdateButtonTypeSerializer handles the wire form.
 */
package com.branerix.mobile.model.api.appstatus

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import unnamed.AppUpdateButtonTypeSerializer

@Serializable(with = AppUpdateButtonTypeSerializer::class)
enum class AppUpdateButtonTypeDto {
    @SerialName("OsUpdate")
    OsUpdate,

    @SerialName("Store")
    Store,

    @SerialName("Skip")
    Skip,

    Unknown,
}
