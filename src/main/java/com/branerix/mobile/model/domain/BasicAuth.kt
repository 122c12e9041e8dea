/*
 * Holds a user and password and derives both values once, at construction: whether both are
 * non-blank, and the Base64 of their UTF-8 user:password form.
 */
package com.branerix.mobile.model.domain

import android.util.Base64

/** Container for basic authentication credentials. */
data class BasicAuth(
    val user: String,
    val password: String,
) {
    val hasCredentials: Boolean = user.isNotBlank() && password.isNotBlank()
    val encodedCredentials: String = encode(user, password)

    private companion object {
        fun encode(user: String, password: String): String {
            val credentials = "$user:$password".toByteArray(Charsets.UTF_8)
            // NO_WRAP keeps the encoded text on one line.
            return Base64.encodeToString(credentials, Base64.NO_WRAP)
        }
    }
}
