/*
 * Models a third-party sign-in reply; UriSerializer decodes onboardingUrl, and onboardingUrl and
 * userToken fall back to null when absent.
 */
package com.branerix.mobile.model.api.response

import android.net.Uri
import auth.UserToken
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

@Serializable
data class AuthenticateWithThirdPartyResponse(
    val authenticationType: AuthenticationType,
    @Serializable(with = UriSerializer::class)
    val onboardingUrl: Uri? = null,
    val userToken: UserToken? = null,
)
