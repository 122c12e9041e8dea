/*
 * Serializable request body holding a first and last name, neither nullable.
 */
package com.branerix.mobile.model.api.search.request

import kotlinx.serialization.Serializable

@Serializable
data class UpdateContactUserNameRequestDto(
    val firstName: String,
    val lastName: String,
)
