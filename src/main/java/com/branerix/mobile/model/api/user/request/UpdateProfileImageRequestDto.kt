/*
 * Serializable request body whose only field is a list of image ID strings.
 */
package com.branerix.mobile.model.api.user.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateProfileImageRequestDto(
    val imageIds: List<String>
)
