package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.serializer.EnumSerializer

/**
 * The untyped arguments must be AppUpdateButtonStyle values; instance supplies every entry with
 * Unknown as default.
 */
private class AppUpdateButtonStyleSerializer(
    values: Array<out Enum<*>>,
    defaultValue: Enum<*>
) : EnumSerializer<AppUpdateButtonStyle>(values, defaultValue) {
    companion object {
        val instance = AppUpdateButtonStyleSerializer(
            values = AppUpdateButtonStyle.entries.toTypedArray(),
            defaultValue = AppUpdateButtonStyle.Unknown
        )
    }
}
