package com.branerix.mobile.model.domain

/**
 * The kind of device the app runs on, as reported with every tracking payload.
 */
enum class DeviceType {
    AndroidPhone,
    AndroidTablet,
    ;

    val gaValue: String get() = name
}
