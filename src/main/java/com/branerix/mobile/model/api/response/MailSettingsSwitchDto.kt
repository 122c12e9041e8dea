/*
 * Describes a serializable tree of switches: each switch lists nested switches in children, so a
 * whole hierarchy decodes recursively.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

/**
 * Only properties with defaults may be missing when decoding; the others are required.
 */
@Serializable
data class MailSettingsSwitchDto(
    val checked: Boolean,
    val children: List<MailSettingsSwitchDto>,
    val disabled: Boolean,
    val htmlFootnote: HtmlText,
    val iconUrl: String? = null,
    val id: Int,
    val label: String,
    val input: MailSettingsSwitchInputModelDto? = null,
    val summary: HtmlText? = null,
    val tracking: TrackingEvents? = null
)
