/*
 * Serializable update-user response; user defaults to null, so a body without "user" still
 * decodes.
 */
package com.branerix.mobile.model.api.response

import com.branerix.mobile.model.api.shared.User
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.branerix.mobile.model.api.response.UpdateUserResponse")
data class UpdateUserResponse(@SerialName("user") val user: User? = null)
