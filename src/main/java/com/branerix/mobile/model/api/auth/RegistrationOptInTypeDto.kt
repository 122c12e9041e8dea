/*
 * Serializable enum of three opt-in kinds; renaming a constant changes its encoded name.
 */
package com.branerix.mobile.model.api.auth

import kotlinx.serialization.Serializable

@Serializable
enum class RegistrationOptInTypeDto {
    Optional,
    Required,
    Implicit
}
