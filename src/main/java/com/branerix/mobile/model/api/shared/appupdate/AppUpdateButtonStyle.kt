/*
 * Lists app-update button styles, which are serialized through AppUpdateButtonStyleSerializer
 * rather than the default enum serializer; only Unknown has no @SerialName.
 */
package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = AppUpdateButtonStyleSerializer::class)
enum class AppUpdateButtonStyle {
    @SerialName("Primary") Primary,
    @SerialName("Secondary") Secondary,
    Unknown
}
