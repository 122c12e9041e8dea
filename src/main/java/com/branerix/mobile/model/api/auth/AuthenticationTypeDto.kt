/*
 * Serializable enum telling registration apart from login, encoded by constant name.
 */
package com.branerix.mobile.model.api.auth

import kotlinx.serialization.Serializable

@Serializable
enum class AuthenticationTypeDto {
    Registration,
    Login
}
