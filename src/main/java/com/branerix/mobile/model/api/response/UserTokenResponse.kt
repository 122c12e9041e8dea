package com.branerix.mobile.model.api.response

import android.net.Uri
import app.model.shared.Token
import com.branerix.mobile.model.serializer.UriSerializer
import kotlinx.serialization.Serializable

/**
 * A third-party sign-in answers with a token, or with an onboarding page when no account is bound yet.
 */
@Serializable
data class UserTokenResponse(
    val token: Token? = null,
    @Serializable(with = UriSerializer::class)
    val onboardingUrl: Uri? = null,
)
