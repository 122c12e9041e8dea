/*
 * Decoded reply to a password authentication, carrying an optional user token and an optional
 * authentication URL.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import app.model.shared.Token
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * Missing fields decode as null; Uri has no built-in serializer, so UriSerializer handles it.
 */
@Serializable
data class AuthenticatePasswordResponse(
    val userToken: Token? = null,
    @Serializable(with = UriSerializer::class)
    val authenticationUrl: Uri? = null,
)
