/*
 * Switch types whose type strings equal the constant names, which serialization uses.
 */
package com.branerix.mobile.model.api.usersettings

import kotlinx.serialization.Serializable

@Serializable
enum class SettingsSwitchTypeDto(val type: String) {
    Text("Text"),
    Phone("Phone")
}
