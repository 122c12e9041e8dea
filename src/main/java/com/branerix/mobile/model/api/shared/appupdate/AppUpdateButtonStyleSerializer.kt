package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.serializer.EnumSerializer

/**
 * Built from every AppUpdateButtonStyle entry, with Unknown as default.
 */
internal class AppUpdateButtonStyleSerializer : EnumSerializer<AppUpdateButtonStyle>(
    AppUpdateButtonStyle.entries.toTypedArray(),
    AppUpdateButtonStyle.Unknown
) {
    companion object {
        val instance = AppUpdateButtonStyleSerializer()
    }
}
