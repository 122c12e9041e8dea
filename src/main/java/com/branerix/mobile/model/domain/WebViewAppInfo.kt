/*
 * Describes the device and app as a serializable value.
 */
package com.branerix.mobile.model.domain

import kotlinx.serialization.Serializable

@Serializable
data class WebViewAppInfo(
    val density: String,
    val device: String,
    val osVersion: String,
    val type: String,
    val version: String
) {
    /**
     * Fills type with "Android" and version with a fixed string, so callers pass only the three
     * device fields.
     */
    constructor(density: String, device: String, osVersion: String) : this(
        density = density,
        device = device,
        osVersion = osVersion,
        type = "Android",
        version = "9.20240704"
    )
}
