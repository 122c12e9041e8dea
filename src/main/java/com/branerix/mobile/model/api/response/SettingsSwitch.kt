/*
 * Serializable settings switch with checked and disabled flags; footnote and input may be omitted,
 * decoding as null.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

@Serializable
data class SettingsSwitch(
    val checked: Boolean,
    val disabled: Boolean,
    val htmlFootnote: HtmlText? = null,
    val id: Int,
    val input: SettingsSwitchInput? = null,
    val label: String,
    val name: String?
)
