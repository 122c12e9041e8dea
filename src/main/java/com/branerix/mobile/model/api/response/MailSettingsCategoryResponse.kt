/*
 * Serializable wrapper that nests one MailSettingsCategoryDto under the property category.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class MailSettingsCategoryResponse(
    val category: MailSettingsCategoryDto
) {
    companion object
}
