/*
 * Lists app-update button types, which are serialized through AppUpdateButtonTypeSerializer;
 * AppUpdateDto looks for Skip among its buttons to compute noSkipButtons.
 */
package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = AppUpdateButtonTypeSerializer::class)
enum class AppUpdateButtonType {
    @SerialName("OsUpdate") OsUpdate,
    @SerialName("Store") Store,
    @SerialName("Skip") Skip,
    Unknown
}
