package com.branerix.mobile.nav.destination

import kotlinx.serialization.Serializable

/**
 * Both fields are required, and renaming either changes the serialized form.
 */
@Serializable
data class PasswordReset(
        val confirmationButtonText: String,
        val email: String,
    ) : Destination
