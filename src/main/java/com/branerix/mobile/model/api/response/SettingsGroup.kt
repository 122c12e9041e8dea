/*
 * Decodes one settings group: its id, title, tracking, an optional description and a list of
 * switches.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable
import app.model.shared.HtmlText
import app.model.shared.Tracking
import com.branerix.mobile.model.api.response.SettingsSwitch as SwitchModel

/**
 * The switches are SettingsSwitch items, referred to here through the SwitchModel import alias.
 */
@Serializable
data class SettingsGroup(
    val description: HtmlText? = null,
    val groupId: String,
    val groupTitle: String,
    val switchModelList: List<SwitchModel>,
    val tracking: Tracking,
)
