/*
 * Serializes AppUpdateButtonType by passing all of its entries, with Unknown as the second
 * argument, to EnumSerializer.
 */
package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.serializer.EnumSerializer

internal class AppUpdateButtonTypeSerializer : EnumSerializer<AppUpdateButtonType>(
    AppUpdateButtonType.entries.toTypedArray(),
    AppUpdateButtonType.Unknown
) {
    companion object {
        val instance = AppUpdateButtonTypeSerializer()
    }
}
