/*
 * Serializable response holding a list of SettingsGroup entries.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class UserSettingsResponse(
    val settingGroups: List<SettingsGroup>
)
