/*
 * Describes one mail settings category with its switches, icon URL, title and tracking model.
 */
package com.branerix.mobile.model.api.response

import app.model.shared.HtmlText
import kotlinx.serialization.Serializable

/**
 * Only description may be absent, defaulting to null.
 */
@Serializable
data class MailSettingsCategoryDto(
    val categoryId: String,
    val appScreenTrackingModel: ScreenTrackingModel,
    val description: HtmlText? = null,
    val iconUrl: String,
    val title: String,
    val switches: List<MailSettingsSwitchDto>,
)
