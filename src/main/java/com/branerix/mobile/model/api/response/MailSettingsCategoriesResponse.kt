/*
 * Decodes a list of categories, which is required because it has no default.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MailSettingsCategoriesResponse(
    val categories: List<MailSettingsCategory>,
)
