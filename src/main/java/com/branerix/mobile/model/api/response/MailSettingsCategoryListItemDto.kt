/*
 * Serializable record of a category id, icon URL and title, all required.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MailSettingsCategoryListItemDto(
    val categoryId: String,
    val iconUrl: String,
    val title: String
)
