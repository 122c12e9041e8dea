package com.branerix.mobile.model.api.shared.appupdate

import com.branerix.mobile.model.serializer.EnumSerializer

/**
 * Built from every AppUpdateButtonType entry, with Unknown handed to EnumSerializer as the
 * default.
 */
private class AppUpdateButtonTypeSerializer(
    values: Array<out Enum<*>>,
    defaultValue: Enum<*>
) : EnumSerializer<AppUpdateButtonType>(values, defaultValue) {
    companion object {
        val instance = AppUpdateButtonTypeSerializer(
            values = AppUpdateButtonType.entries.toTypedArray(),
            defaultValue = AppUpdateButtonType.Unknown
        )
    }
}
